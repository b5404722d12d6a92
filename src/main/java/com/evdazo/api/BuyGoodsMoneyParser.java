/*
 * Parser for the account money purchase call; parse returns null for any input, so no parsed value
 * is produced.
 */
package com.evdazo.api;

import com.me.library.http.ResponseParser;

class BuyGoodsMoneyParser extends ResponseParser {
    final PayApi owner;

    BuyGoodsMoneyParser(PayApi owner) {
        super();
        this.owner = owner;
    }

    @Override
    public Object parse(String response) {
        return null;
    }
}
