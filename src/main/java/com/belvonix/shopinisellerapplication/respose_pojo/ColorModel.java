/*
 * Holds one colour entry for a product: its colour text, image and image id, spinner selections,
 * and flags marking an existing variant or the cover image. Public fields carry variant details
 * copied onto new rows. The class has only plain getters and setters, and no method links the
 * fields.
 */
package com.belvonix.shopinisellerapplication.respose_pojo;

import java.util.ArrayList;

public class ColorModel {
    String colorText;
    String image;
    String imageId;
    ArrayList<SpinnerSelection> spinnerSelectionArr;
    boolean isExistingVar;
    String varProductId;
    /**
     * This is a boxed Boolean, so setCoverImg(null) is accepted and isCoverImg then returns null.
     * A caller that unboxes that result would throw a NullPointerException.
     */
    Boolean isCoverImg;
    /** Details copied from the row a new variant row is added from (edit page). */
    public String variantColorColorDetails, variantColorValue, size, quantityAvb, barCode, costPerUnit, expectedPrice;
    public int colorId;
    public boolean isAddVariant, isQuantityAvb, isSeperateAdded;

    /**
     * Starts with an empty selection list, as a new (not existing) variant, with an empty variant
     * product id and not as the cover image. colorText, image and imageId stay null until they are
     * set.
     */
    public ColorModel() {
        spinnerSelectionArr = new ArrayList<>();
        isExistingVar = false;
        varProductId = "";
        isCoverImg = false;
    }

    public String getVarProductId() {
        return varProductId;
    }

    public void setVarProductId(String varProductId) {
        this.varProductId = varProductId;
    }

    public boolean isExistingVar() {
        return isExistingVar;
    }

    public void setExistingVar(boolean existingVar) {
        isExistingVar = existingVar;
    }

    public Boolean isCoverImg() {
        return isCoverImg;
    }

    public void setCoverImg(Boolean coverImg) {
        isCoverImg = coverImg;
    }

    public String getImageId() {
        return imageId;
    }

    public ArrayList<SpinnerSelection> getSpinnerSelectionArr() {
        return spinnerSelectionArr;
    }

    /**
     * Keeps the caller's list object itself, so later changes made through either reference are
     * seen by both.
     */
    public void setSpinnerSelectionArr(ArrayList<SpinnerSelection> spinnerSelectionArr) {
        this.spinnerSelectionArr = spinnerSelectionArr;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }


    public String getColorText() {
        return colorText;
    }

    public void setColorText(String colorText) {
        this.colorText = colorText;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
