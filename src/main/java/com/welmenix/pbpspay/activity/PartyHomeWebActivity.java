package com.welmenix.pbpspay.activity;

/**
 * H5 home page of the party-fee flow; the criteria it hands the page carry the token and
 * authorization got for them.
 */
public class PartyHomeWebActivity extends CustomHomeWebActivity {
}
