package androidx.appcompat.app;

import androidx.annotation.NonNull;

public class AOPCompatActivity extends AppCompatActivity {

    private AppCompatDelegate mDelegate;

    @NonNull
    @Override
    public AppCompatDelegate getDelegate() {
        // Built once on first call and reused, so every later call returns the same delegate and
        // super's delegate is never used.
        if (mDelegate == null) {
            // The first call comes from attachBaseContext, before the activity has a window; the
            // delegate then attaches to the window itself in onCreate.
            mDelegate = new AOPAppCompatDelegateImpl((android.app.Activity) this, this);
        }
        return mDelegate;
    }
}
