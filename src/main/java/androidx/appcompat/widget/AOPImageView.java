package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Put in place of AppCompatImageView by AOPAppCompatDelegateImpl when an activity's layout is inflated.
 */
public class AOPImageView extends AppCompatImageView {

  /**
   * The inflater calls this form, passing the tag's XML attributes.
   */
  public AOPImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
