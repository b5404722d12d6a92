package com.evdazo.api;

import com.google.gson.reflect.TypeToken;
import com.evdazo.model.CrazyNum;

import java.util.List;

class CrazyNumTypeToken extends TypeToken<List<CrazyNum>> {
    final CrazyNumParser owner;

    CrazyNumTypeToken(CrazyNumParser owner) {
        super();
        this.owner = owner;
    }
}
