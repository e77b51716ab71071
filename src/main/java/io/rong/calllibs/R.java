package io.rong.calllibs;

public final class R {

    //Prevent instantiation
    private R() {
    }

}
