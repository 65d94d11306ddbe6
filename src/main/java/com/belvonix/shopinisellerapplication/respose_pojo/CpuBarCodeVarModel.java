/*
 * Carries the barcode, cost per unit, quantity and expected price for one product variant. It also
 * holds the parent and variant adapter positions used to find the row it came from. The class has
 * only getters and setters, and no method checks or links the values.
 */
package com.belvonix.shopinisellerapplication.respose_pojo;

public class CpuBarCodeVarModel {
    String barCode;
    String costPerUnit;
    /**
     * Quantity is an int while cost and price are kept as strings, so no parsing or rounding
     * happens here.
     */
    int quantity;
    String varProductId;
    /**
     * All three positions start at -1, which lies outside any valid list index, so a caller can
     * tell when a setter never assigned them.
     */
    int parentAdapterPos=-1;
    int varAdapterPos=-1;
    int varPosition=-1;
    boolean isExistingVar;
    String expectedPrice;

    /**
     * expectedPrice starts as an empty string, while barCode, costPerUnit and varProductId start
     * as null, and quantity starts at 0.
     */
    public CpuBarCodeVarModel() {
        isExistingVar = false;
        expectedPrice = "";
    }

    public String getVarProductId() {
        return varProductId;
    }

    public void setVarProductId(String varProductId) {
        this.varProductId = varProductId;
    }

    public String getCostPerUnit() {
        return costPerUnit;
    }

    public void setCostPerUnit(String costPerUnit) {
        this.costPerUnit = costPerUnit;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public int getParentAdapterPos() {
        return parentAdapterPos;
    }

    public void setParentAdapterPos(int parentAdapterPos) {
        this.parentAdapterPos = parentAdapterPos;
    }

    public int getVarAdapterPos() {
        return varAdapterPos;
    }

    public void setVarAdapterPos(int varAdapterPos) {
        this.varAdapterPos = varAdapterPos;
    }

    public int getVarPosition() {
        return varPosition;
    }

    public void setVarPosition(int varPosition) {
        this.varPosition = varPosition;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean isExistingVar() {
        return isExistingVar;
    }

    public void setExistingVar(boolean existingVar) {
        isExistingVar = existingVar;
    }

    public String getExpectedPrice() {
        return expectedPrice;
    }

    public void setExpectedPrice(String expectedPrice) {
        this.expectedPrice = expectedPrice;
    }
}
