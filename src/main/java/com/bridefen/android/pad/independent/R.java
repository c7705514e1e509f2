package com.bridefen.android.pad.independent;

public final class R {
}
