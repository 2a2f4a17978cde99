package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Put in place of AppCompatButton by AOPAppCompatDelegateImpl when an activity's layout is inflated.
 */
public class AOPButton extends AppCompatButton {

  /**
   * The inflater calls this two-argument form with the XML attributes.
   */
  public AOPButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
