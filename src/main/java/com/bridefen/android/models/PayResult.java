package com.bridefen.android.models;

/**
 * One result of a union pay order. The app only holds it.
 */
public class PayResult {
}
