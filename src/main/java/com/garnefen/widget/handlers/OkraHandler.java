/*
 * Holds one result state (a data string, a DataObject, and success, error and done flags) in
 * static fields reached through instance getters and setters. Every OkraHandler instance therefore
 * reads and writes the same values.
 */
package com.garnefen.widget.handlers;

import a.a.a.a.c.DataObject;

import java.io.Serializable;

public class OkraHandler implements Serializable {

    /**
     * These are static, so a value set through any instance, even through this.data, is seen by
     * all. The defaults are an empty string, false flags and a null DataObject.
     */
    public static String data ="";
    public static Boolean isSuccessful = false;
    public static Boolean hasError = false;
    public static Boolean isDone = false;
    public static DataObject dataObject = null;




    public String getData() {
        return data;
    }

    public DataObject getDataObject() {
        return dataObject;
    }

    public Boolean getHasError() {
        return hasError;
    }

    public Boolean getIsDone() {
        return isDone;
    }

    public Boolean getIsSuccessful() {
        return isSuccessful;
    }

    /**
     * Reads the same field as getIsSuccessful, and setSuccessful and setIsSuccessful likewise both
     * write isSuccessful.
     */
    public Boolean getSuccessful() {
        return isSuccessful;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setHasError(Boolean hasError) {
        this.hasError = hasError;
    }

    public void setIsDone(Boolean done) {
        isDone = done;
    }

    public void setIsSuccessful(Boolean successful) {
        isSuccessful = successful;
    }

    public void setSuccessful(Boolean successful) {
        isSuccessful = successful;
    }


}
