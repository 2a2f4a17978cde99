package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Put in place of View by AOPAppCompatDelegateImpl when an activity's layout is inflated.
 */
public class AOPView extends View {

  /**
   * Needed for inflation: the inflater passes the tag's XML attributes here.
   */
  public AOPView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
