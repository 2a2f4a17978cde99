package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Put in place of AppCompatTextView by AOPAppCompatDelegateImpl when an activity's layout is inflated.
 */
public class AOPTextView extends AppCompatTextView {

  /**
   * The inflater calls this form, so the XML attributes still apply.
   */
  public AOPTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
