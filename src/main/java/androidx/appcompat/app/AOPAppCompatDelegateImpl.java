/*
 * Makes view inflation build a few widget tags as AOP subclasses and leaves every other tag to
 * AppCompat's delegate; the four constructors only forward their arguments to
 * AppCompatDelegateImpl. AOPCompatActivity returns this delegate from getDelegate, so its layout
 * tags pass through createView.
 */
package androidx.appcompat.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AOPButton;
import androidx.appcompat.widget.AOPConstrainLayout;
import androidx.appcompat.widget.AOPImageView;
import androidx.appcompat.widget.AOPTextView;
import androidx.appcompat.widget.AOPView;
import androidx.appcompat.widget.AopRoundedImageView;

import com.lansatec.lib.basekit.utils.L;

public class AOPAppCompatDelegateImpl extends AppCompatDelegateImpl {

    AOPAppCompatDelegateImpl(Activity activity, AppCompatCallback callback) {
        super(activity, callback);
    }

    AOPAppCompatDelegateImpl(Dialog dialog, AppCompatCallback callback) {
        super(dialog, callback);
    }

    AOPAppCompatDelegateImpl(Context context, Window window, AppCompatCallback callback) {
        super(context, window, callback);
    }

    AOPAppCompatDelegateImpl(Context context, Activity activity, AppCompatCallback callback) {
        super(context, activity, callback);
    }

    /**
     * Swaps the listed widget tags for their AOP subclasses; any other tag is inflated as usual.
     */
    @Nullable
    @Override
    public View createView(@Nullable View parent, String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        // Logs every tag name, including those that fall through to the superclass.
        L.d(">>>XP", name);
        // Matching uses the exact tag string, so a tag written as android.widget.TextView does not
        // match here and goes to the superclass.
        switch (name) {
            case "TextView":
                // Matched tags skip the superclass entirely; only context and attrs reach the
                // widget, and parent is unused.
                return new AOPTextView(context, attrs);
            case "Button":
                return new AOPButton(context, attrs);
            case "ImageView":
                return new AOPImageView(context, attrs);
            case "View":
                return new AOPView(context, attrs);
            case "androidx.constraintlayout.widget.ConstraintLayout":
                return new AOPConstrainLayout(context, attrs);
            case "com.makeramen.roundedimageview.RoundedImageView":
                return new AopRoundedImageView(context, attrs);
        }
        return super.createView(parent, name, context, attrs);
    }
}
