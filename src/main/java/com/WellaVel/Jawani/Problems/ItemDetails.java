package com.WellaVel.Jawani.Problems;

/**
 * One row of the chapter list: the text that Item_Details_list shows.
 */
public class ItemDetails {
    private String itemDescription;

    public String getItemDescription() {
        return itemDescription;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }
}
