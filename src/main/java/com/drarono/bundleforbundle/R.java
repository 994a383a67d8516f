package com.drarono.bundleforbundle;

public final class R {
}
