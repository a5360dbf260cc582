/*
 * Builds an ImageTextButton from an attribute set at xhdpi (density 2) and checks that each
 * attribute is applied. It then checks that selecting and deselecting switch both the text colour
 * and the image tint between the selected and normal colour resources.
 */
package com.belnoren.vintagefilter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.support.v4.widget.ImageViewCompat;

import com.change.onto.remain.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class ImageTextButtonTest {

  @Test public void appliesAttributesAndStates() {
    Context context = RuntimeEnvironment.getApplication();
    ImageTextButton button = new ImageTextButton(context, Robolectric.buildAttributeSet()
        .addAttribute(R.attr.image, "@drawable/ic_filter")
        .addAttribute(R.attr.text, "Sepia")
        .addAttribute(R.attr.textId, "@string/filter")
        .addAttribute(R.attr.textColor, "#ff123456")
        .addAttribute(R.attr.padding, "6")
        .addAttribute(R.attr.textSize, "16dp")
        .build());
    assertNotNull(button.getImageView().getDrawable());
    // Both text and textId are given, and the literal "Sepia" is the one shown.
    assertEquals("Sepia", button.getTextView().getText().toString());
    assertEquals(0xff123456, button.getTextView().getCurrentTextColor());
    // A bare "6" comes out as 12 px at density 2, so the view scales this value by the density.
    assertEquals(12, button.getImageView().getPaddingLeft());
    // getTextSize reports pixels: 16 dp times 2 is 32.
    assertEquals(32f, button.getTextView().getTextSize(), 0.01f);

    int selected = context.getResources().getColor(R.color.image_text_button_selected);
    int normal = context.getResources().getColor(R.color.image_text_button_normal);
    button.setSelected(true);
    assertEquals(selected, button.getTextView().getCurrentTextColor());
    // getDefaultColor is the tint list's colour for the default state, so the tint equals the
    // selected colour resource.
    assertEquals(selected, ImageViewCompat.getImageTintList(button.getImageView()).getDefaultColor());
    button.setSelected(false);
    assertEquals(normal, button.getTextView().getCurrentTextColor());
    assertEquals(normal, ImageViewCompat.getImageTintList(button.getImageView()).getDefaultColor());
  }
}
