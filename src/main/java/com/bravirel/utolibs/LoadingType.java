package com.bravirel.utolibs;

/**
 * How a request shows its progress: a dialog over the screen, the screen's own loading layout, or
 * nothing. Views and RxUtils pass it around by its type name.
 */
public enum LoadingType {
    /**
     * The type names are the strings passed around, so renaming one must be matched wherever it is
     * compared.
     */
    LOADING_DIALOG("loading_dialog"),
    LOADING_LAYOUT("loading_layout"),
    LOADING_NULL("loading_null");

    private final String typeName;

    LoadingType(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }
}
