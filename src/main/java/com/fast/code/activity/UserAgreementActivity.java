package com.fast.code.activity;

/**
 * The order form's link to the same agreement page that the login shows.
 */
public class UserAgreementActivity extends WebviewActivity {
}
