// Stand-in shop server for the app's HTTP API (the real backend can't be had here).
package com.evdazo.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The server's state rows. Field names follow the JSON keys the app reads where a row is sent as it is. */
public class Model {

    public static class User {
        public long id, parent, birthday, createTime;
        public String name, mobile, password, nickname, heading, email = "", sourceDesc, inviteCode, thirdId;
        public int sex, source, credit, streak;
        public double balance;
        public String lastSign = "", channelName, phoneKey;
        public Set<String> done = new HashSet<String>();
    }

    public static class Category { public long id; public String name; }

    public static class Goods {
        public long id, categoryId;
        public String name, icon, intro, description;
        public List<String> images = new ArrayList<String>();
        public int region = 1, total, goodsType, originaAmount;
        public boolean active = true;
    }

    public static class Period {
        public long id, goodsId, createTime, sellTime, drawAt, openTime, winnerId, winOrderId;
        public int periods, status = 1, usable, sell, lotteryNo, lotteryPeriod;
        public String treasureNo = "";
        public long sumA;
        public List<Long> last50 = new ArrayList<Long>();
        public transient List<Integer> pool;
    }

    public static class Cart { public long cId, userId, goodsReleaseId, cCreateTime; public int buyNum; }

    public static class OrderRec {
        public long id, goodsReleaseId, userId, createTime;
        public int buyCount;
        public double amount;
        public String num, payIp, payIpAddress;
        public List<String> nos = new ArrayList<String>();
    }

    public static class OpenRec {
        public long id, periodId, userId, orderId, sendTime, receiveTime;
        public int isDeliver = 1, isShow, convertType;
        public String userName = "", mobile = "", address = "", express = "", expressNumber = "";
    }

    public static class Coupon {
        public long id, userId, goodsId, startTime, endTime, useTime, createTime;
        public int amount, confine, type = 1, status = 1;
        public String source = "", remark = "", description = "";
    }

    public static class Address {
        public long id, userId, createTime;
        public String name, mobile, qq = "", province, city, county, street, postal = "", country = "中国", remarks = "", address;
        public int status;
    }

    public static class Mail {
        public long id, userid, createTime, readTime, updateTime, systemMessageId, websiteMailSysId;
        public String title, content;
        public int status = 1, flag, author;
    }

    public static class Feed {
        public long id, userId, createTime;
        public int type = 1;
        public String content = "", thumbImgUrl = "", imgUrl = "", fileName;
    }

    public static class Display {
        public long dId, userId, goodsOpenRecordsId, dCreateTime;
        public String content;
        public List<String> images = new ArrayList<String>();
    }

    public static class PayRec {
        public String orderNum, kind, channel, cartIds;
        public long userId, couponId, createTime;
        public double amount;
        public int units, status = 1;
        public boolean promo;
    }

    public static class Recharge {
        public long id, userId, endTime;
        public float amount;
        public int rechargeNum, rechargeWay;
    }

    public static class Ledger { public long userId, time; public int amount; public String reason; }

    public static class Room { public long id; public String name; public int region; public List<Topic> templates; }

    public static class Vote { public long id; public int voteCount; public String url, remark; }

    public static class Topic {
        public long id, categoryId, createTime, userId, openTime;
        public int periods, type, region, status = 1, sellAmount, codes;
        public double amount, originalAmount;
        public String title, description, icon, treasureNo = "";
        public List<Vote> votes = new ArrayList<Vote>();
    }

    public static class Support {
        public long id, userId, topicReleaseId, voteId, payTime;
        public int amount;
        public List<String> golds = new ArrayList<String>();
    }
}
