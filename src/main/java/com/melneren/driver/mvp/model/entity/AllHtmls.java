/*
 * Holds a set of named string values that Gson fills from a JSON object whose keys are dotted
 * names such as url.help, and that can be passed between Android components as a Parcelable. Each
 * field has a plain getter/setter pair. The only logic is the parcel round trip: writeToParcel
 * emits the sixteen strings in one fixed order, and the Parcel constructor reads them back in that
 * same order. A key missing from the JSON leaves its field null, and that null is parceled as
 * null.
 */
package com.melneren.driver.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AllHtmls implements Parcelable {
    /**
     * Each SerializedName key is the exact JSON key Gson reads and writes, independent of the Java
     * field name. Renaming a field is harmless, but changing a key string stops that value from
     * being parsed out of existing responses.
     */
    @SerializedName("url.online.app")
    private String  urlOnlineApp;
    @SerializedName("url.rental.rule")
    private String  urlRentalRule;
    @SerializedName("url.share.trip.body")
    private String  urlShareTripBody;
    /**
     * Gson matches this key character for character, so the key text must stay identical to the
     * one in the JSON, whatever spelling the field uses.
     */
    @SerializedName("url.legal.accnounce")
    private String  urlLegalAccnounce;
    /**
     * The key has an app segment that the field name lacks; Gson matches on the key, not the field
     * name.
     */
    @SerializedName("url.driver.app.rating")
    private String  urlDriverRating;
    @SerializedName("url.share.invite.title")
    private String  urlShareInviteTitle;
    @SerializedName("url.driver.legal.accnounce")
    private String  urlDriverLegalAccnounce;
    @SerializedName("url.share.invite.body")
    private String  urlShareInviteBody;
    @SerializedName("url.coupon.rule")
    private String  urlCouponRule;
    @SerializedName("url.driver.help")
    private String  urlDriverHelp;
    @SerializedName("url.online.driver.app")
    private String  urlOnlineDriverApp;
    @SerializedName("url.help")
    private String  urlHelp;
    @SerializedName("url.app.rating")
    private String  urlAppRating;
    @SerializedName("url.share.trip.title")
    private String  urlShareTripTitle;
    @SerializedName("url.coupon.share")
    private String  urlCouponShare;
    @SerializedName("url.official.site")
    private String  urlOfficialSite;

    /**
     * Gson can use this no-arg constructor when parsing; every field starts null until Gson or a
     * setter assigns it.
     */
    public AllHtmls() {
    }

    public String getUrlOnlineApp() {
        return urlOnlineApp;
    }

    public void setUrlOnlineApp(String urlOnlineApp) {
        this.urlOnlineApp = urlOnlineApp;
    }

    public String getUrlRentalRule() {
        return urlRentalRule;
    }

    public void setUrlRentalRule(String urlRentalRule) {
        this.urlRentalRule = urlRentalRule;
    }

    public String getUrlShareTripBody() {
        return urlShareTripBody;
    }

    public void setUrlShareTripBody(String urlShareTripBody) {
        this.urlShareTripBody = urlShareTripBody;
    }

    public String getUrlLegalAccnounce() {
        return urlLegalAccnounce;
    }

    public void setUrlLegalAccnounce(String urlLegalAccnounce) {
        this.urlLegalAccnounce = urlLegalAccnounce;
    }

    public String getUrlDriverRating() {
        return urlDriverRating;
    }

    public void setUrlDriverRating(String urlDriverRating) {
        this.urlDriverRating = urlDriverRating;
    }

    public String getUrlShareInviteTitle() {
        return urlShareInviteTitle;
    }

    public void setUrlShareInviteTitle(String urlShareInviteTitle) {
        this.urlShareInviteTitle = urlShareInviteTitle;
    }

    public String getUrlDriverLegalAccnounce() {
        return urlDriverLegalAccnounce;
    }

    public void setUrlDriverLegalAccnounce(String urlDriverLegalAccnounce) {
        this.urlDriverLegalAccnounce = urlDriverLegalAccnounce;
    }

    public String getUrlShareInviteBody() {
        return urlShareInviteBody;
    }

    public void setUrlShareInviteBody(String urlShareInviteBody) {
        this.urlShareInviteBody = urlShareInviteBody;
    }

    public String getUrlCouponRule() {
        return urlCouponRule;
    }

    public void setUrlCouponRule(String urlCouponRule) {
        this.urlCouponRule = urlCouponRule;
    }

    public String getUrlDriverHelp() {
        return urlDriverHelp;
    }

    public void setUrlDriverHelp(String urlDriverHelp) {
        this.urlDriverHelp = urlDriverHelp;
    }

    public String getUrlOnlineDriverApp() {
        return urlOnlineDriverApp;
    }

    public void setUrlOnlineDriverApp(String urlOnlineDriverApp) {
        this.urlOnlineDriverApp = urlOnlineDriverApp;
    }

    public String getUrlHelp() {
        return urlHelp;
    }

    public void setUrlHelp(String urlHelp) {
        this.urlHelp = urlHelp;
    }

    public String getUrlAppRating() {
        return urlAppRating;
    }

    public void setUrlAppRating(String urlAppRating) {
        this.urlAppRating = urlAppRating;
    }

    public String getUrlShareTripTitle() {
        return urlShareTripTitle;
    }

    public void setUrlShareTripTitle(String urlShareTripTitle) {
        this.urlShareTripTitle = urlShareTripTitle;
    }

    public String getUrlCouponShare() {
        return urlCouponShare;
    }

    public void setUrlCouponShare(String urlCouponShare) {
        this.urlCouponShare = urlCouponShare;
    }

    public String getUrlOfficialSite() {
        return urlOfficialSite;
    }

    public void setUrlOfficialSite(String urlOfficialSite) {
        this.urlOfficialSite = urlOfficialSite;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format, because a Parcel carries no field names. The Parcel
        // constructor must read the same sixteen strings in this exact sequence; swapping two
        // lines here without swapping them there puts each value into the neighbouring field.
        dest.writeString(this.urlOnlineApp);
        dest.writeString(this.urlRentalRule);
        dest.writeString(this.urlShareTripBody);
        dest.writeString(this.urlLegalAccnounce);
        dest.writeString(this.urlDriverRating);
        dest.writeString(this.urlShareInviteTitle);
        dest.writeString(this.urlDriverLegalAccnounce);
        dest.writeString(this.urlShareInviteBody);
        dest.writeString(this.urlCouponRule);
        dest.writeString(this.urlDriverHelp);
        dest.writeString(this.urlOnlineDriverApp);
        dest.writeString(this.urlHelp);
        dest.writeString(this.urlAppRating);
        dest.writeString(this.urlShareTripTitle);
        dest.writeString(this.urlCouponShare);
        dest.writeString(this.urlOfficialSite);
    }

    /**
     * Reads values by position, mirroring writeToParcel, so a field added to the class must be
     * appended at the same position in both places. Null strings written by writeString come back
     * as null.
     */
    protected AllHtmls(Parcel in) {
        this.urlOnlineApp = in.readString();
        this.urlRentalRule = in.readString();
        this.urlShareTripBody = in.readString();
        this.urlLegalAccnounce = in.readString();
        this.urlDriverRating = in.readString();
        this.urlShareInviteTitle = in.readString();
        this.urlDriverLegalAccnounce = in.readString();
        this.urlShareInviteBody = in.readString();
        this.urlCouponRule = in.readString();
        this.urlDriverHelp = in.readString();
        this.urlOnlineDriverApp = in.readString();
        this.urlHelp = in.readString();
        this.urlAppRating = in.readString();
        this.urlShareTripTitle = in.readString();
        this.urlCouponShare = in.readString();
        this.urlOfficialSite = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel,
     * so it must stay public static final.
     */
    public static final Parcelable.Creator<AllHtmls> CREATOR = new Parcelable.Creator<AllHtmls>() {
        @Override
        public AllHtmls createFromParcel(Parcel source) {
            return new AllHtmls(source);
        }

        @Override
        public AllHtmls[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new AllHtmls[size];
        }
    };
}
