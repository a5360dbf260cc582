/*
 * Builds a compound button by inflating a layout that holds an ImageView and a TextView into this
 * FrameLayout, then binding both with ButterKnife. The attribute constructors style the two views
 * from XML after binding, because applyAttributes writes to the bound fields. The one-argument
 * constructor only inflates. Setters change the image or text afterwards, and setSelected switches
 * both the image tint and the text color between a selected and a normal color.
 */
package com.belnoren.vintagefilter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.change.onto.remain.R;

import com.belnoren.vintagefilter.util.DisplayUtils;
import com.belnoren.vintagefilter.util.ImageTintUtils;

public class ImageTextButton extends FrameLayout {

  @BindView(R.id.imageview)
  ImageView imageView;

  @BindView(R.id.textview) TextView textView;

  public ImageTextButton(@NonNull Context context) {
    super(context);
    initView();
  }

  public ImageTextButton(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initView();
    applyAttributes(attrs);
  }

  public ImageTextButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
    applyAttributes(attrs);
  }

  private void initView() {
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // With attachToRoot true, the inflated views become children of this FrameLayout, and the
    // returned view is this root.
    View view = inflater.inflate(R.layout.view_image_text_button, this, true);
    // Fills imageView and textView; this must happen before applyAttributes touches them.
    ButterKnife.bind(this, view);
  }

  private void applyAttributes(AttributeSet attributesSet) {
    TypedArray a = getContext().obtainStyledAttributes(attributesSet, R.styleable.ImageTextButton);
    int imageResId = a.getResourceId(R.styleable.ImageTextButton_image, 0);
    String textValue = a.getString(R.styleable.ImageTextButton_text);
    int txtId = a.getResourceId(R.styleable.ImageTextButton_textId, 0);
    // Falls back to opaque black when no text color is given.
    int textColor = a.getColor(R.styleable.ImageTextButton_textColor, 0xff000000);
    float textSize = a.getDimension(R.styleable.ImageTextButton_textSize,
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10.0f, getResources().getDisplayMetrics()));
    // Padding is read as a plain integer in dp, default 5, then converted to pixels and applied to
    // all four sides of the image.
    float padding = a.getInteger(R.styleable.ImageTextButton_padding, 5);
    int paddingFinal = DisplayUtils.dpToPx(getContext(), padding);
    imageView.setPadding(paddingFinal, paddingFinal, paddingFinal, paddingFinal);
    // Every attribute has been read into locals by now, so the array can be released before the
    // views are updated.
    a.recycle();
    // A resource id of 0 means the attribute was absent, so the image is left as inflated.
    if (imageResId > 0) {
      imageView.setImageResource(imageResId);
    }
    if (txtId > 0) {
      textView.setText(txtId);
    }
    // Runs after the textId branch, so a literal text attribute overrides a text resource when
    // both are set.
    if (textValue != null) {
      textView.setText(textValue);
    }
    textView.setTextColor(textColor);
    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
  }

  public ImageView getImageView() {
    return imageView;
  }

  public TextView getTextView() {
    return textView;
  }

  public void setButtonBitmap(Bitmap imgButtonBitmap) {
    imageView.setImageBitmap(imgButtonBitmap);
  }

  public void setButtonBitmapResid(int imgButtonBitmapId) {
    imageView.setImageResource(imgButtonBitmapId);
  }

  public void setButtonText(String text) {
    textView.setText(text);
  }

  public void setButtonTextId(int txtId) {
    textView.setText(txtId);
  }

  @Override public void setSelected(boolean isSelected) {
    super.setSelected(isSelected);
    if (isSelected) {

      // Both branches resolve colors from resources, so the selected and normal looks are defined
      // only by those two color entries.
      ImageTintUtils.setImageTint(getContext(), imageView, R.color.image_text_button_selected);
      textView.setTextColor(getResources().getColor(R.color.image_text_button_selected));
    } else {
      textView.setTextColor(getResources().getColor(R.color.image_text_button_normal));
      ImageTintUtils.setImageTint(getContext(), imageView, R.color.image_text_button_normal);
    }
  }
}
