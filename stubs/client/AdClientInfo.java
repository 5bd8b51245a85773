package client;

/** Stands in for the Google Mobile Ads client info parcel (no members are used). */
public final class AdClientInfo {
}
