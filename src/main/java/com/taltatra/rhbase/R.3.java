package com.taltatra.rhbase;

public final class R {
}
