/*
 * Holds the views of one item_news row under a ConstraintLayout root: the author, time and title
 * texts, a RadiusImageView image, a stick_top ImageView and a plain ghostView. inflate creates the
 * row, and bind looks each view up by id. Either all six fields are set, or an exception names the
 * first absent view.
 */
package com.lansatec.intenligenceportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatec.intenligenceportal.R;
import com.lansatec.lib.basekit.view.RadiusImageView;

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final View ghostView;

  @NonNull
  public final RadiusImageView image;

  @NonNull
  public final ImageView stickTop;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemNewsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView author,
      @NonNull View ghostView, @NonNull RadiusImageView image, @NonNull ImageView stickTop,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.author = author;
    this.ghostView = ghostView;
    this.image = image;
    this.stickTop = stickTop;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView applies the parent's layout params;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.ghostView;
      View ghostView = ViewBindings.findChildViewById(rootView, id);
      if (ghostView == null) {
        break missingId;
      }

      id = R.id.image;
      RadiusImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The layout id is stick_top, and the field holds it under the camel-case name stickTop.
      id = R.id.stick_top;
      ImageView stickTop = ViewBindings.findChildViewById(rootView, id);
      if (stickTop == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ItemNewsBinding((ConstraintLayout) rootView, author, ghostView, image, stickTop,
          time, title);
    }
    // A missing time view, for example, yields a message ending in :id/time after the package
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
