package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Put in place of RoundedImageView by AOPAppCompatDelegateImpl when an activity's layout is inflated.
 */
public class AopRoundedImageView extends RoundedImageView {

  /**
   * The inflater calls this form; attrs carry the corner and border attributes.
   */
  public AopRoundedImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
