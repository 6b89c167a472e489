/*
 * Maps three business kinds to the string code each keeps in its public type field.
 */
package com.melneren.driver.mvp.model.entity;

public enum BusinessType {
    INTERCITY(0,"COMMON"),//城际
    TAXI(1,"TAXI"),//taxi
    ABOUT_CAR(2,"INNER");//约车

    public String type;
    BusinessType(int i,String type) {
        this.type = type;
    }

}
