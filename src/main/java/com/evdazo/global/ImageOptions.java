package com.evdazo.global;

import com.b.a.b.d_2;
import com.b.a.b.f_2;
import com.evdazo.R;

public class ImageOptions {
    public static d_2 displayOptions = new f_2()
            .a(R.drawable.defaulr_image)
            .b(R.drawable.defaulr_image)
            .c(R.drawable.defaulr_image)
            .a(true).b(true).c(true)
            .a(new com.b.a.b.c.b_2(0)).a();
}
