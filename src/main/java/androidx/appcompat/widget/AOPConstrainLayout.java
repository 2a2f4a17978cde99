package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Put in place of ConstraintLayout by AOPAppCompatDelegateImpl when an activity's layout is inflated.
 */
public class AOPConstrainLayout extends ConstraintLayout {

  /**
   * The inflater calls this two-argument form; attrs carry the constraint attributes too.
   */
  public AOPConstrainLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
