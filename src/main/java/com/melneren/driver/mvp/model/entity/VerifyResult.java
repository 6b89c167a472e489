/*
 * Plain mutable holder for a result string and an integer score; it is not Parcelable.
 */
package com.melneren.driver.mvp.model.entity;

public class VerifyResult {
    private String res;
    private int score;

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
