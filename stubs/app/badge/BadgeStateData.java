// Compile-only stand-in for a library internal used only by the multi-role class ParcelableCreator.
package app.badge;

import java.util.Locale;

public final class BadgeStateData {
    public int badgeResId;
    public Integer backgroundColor;
    public Integer badgeTextColor;
    public Integer badgeTextAppearanceResId;
    public Integer badgeWithTextTextAppearanceResId;
    public Integer badgeShapeAppearanceResId;
    public Integer badgeShapeAppearanceOverlayResId;
    public Integer badgeWithTextShapeAppearanceResId;
    public int alpha;
    public String text;
    public int number;
    public int maxCharacterCount;
    public int maxNumber;
    public String contentDescriptionForText;
    public String contentDescriptionNumberless;
    public int contentDescriptionQuantityStrings;
    public Integer badgeGravity;
    public Integer badgeHorizontalPadding;
    public Integer badgeVerticalPadding;
    public Integer horizontalOffsetWithoutText;
    public Integer verticalOffsetWithoutText;
    public Integer horizontalOffsetWithText;
    public Integer verticalOffsetWithText;
    public Integer largeFontVerticalOffsetAdjustment;
    public Integer additionalHorizontalOffset;
    public Integer additionalVerticalOffset;
    public Boolean isVisible;
    public Locale numberLocale;
    public Boolean autoAdjustToWithinGrandparentBounds;

    public BadgeStateData(int unused) {
    }
}
