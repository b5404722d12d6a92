/*
 * Holds one record's values in private fields, each read by a getter and written by a setter that
 * stores its argument with no check or conversion. No constructor is declared, so Java supplies a
 * no-argument one and every field starts at its default: 0 for the numeric fields and null for the
 * String ones. The getters and setters share only these fields and can be called in any order. A
 * getter called before its setter returns that default, for example getAmount() gives 0.0 and
 * getTitle() gives null.
 */
package com.evdazo.model;

public class CrazyTopic{
    /**
     * amount and originalAmount are doubles, while sellAmount and usableAmount are ints, so moving
     * a value between them needs an explicit cast that drops any fraction, e.g. (int) 9.99 gives
     * 9.
     */
    private double amount;
    private long categoryId;
    /**
     * A long with no unit enforced here; the setter keeps whatever it receives and the getter
     * returns it unchanged.
     */
    private long createTime;
    private String description;
    private String icon;
    private long id;
    /**
     * number and treasureNo are Strings, so leading zeros and non-digit characters are kept as
     * given, and two values must be compared with equals rather than ==.
     */
    private String number;
    private double originalAmount;
    private int periods;
    private int region;
    private int sellAmount;
    /**
     * status, type and region accept any int, negatives included, because no setter checks a
     * range.
     */
    private int status;
    private String title;
    private String treasureNo;
    private int type;
    private int usableAmount;
    private String userAddress;
    private int userBuyCount;
    private int userCount;
    private String userHeading;
    private long userId;
    private String userName;
    public double getAmount(){
        return amount;
    }
    public long getCategoryId(){
        return categoryId;
    }
    public long getCreateTime(){
        return createTime;
    }
    public String getDescription(){
        return description;
    }
    public String getIcon(){
        return icon;
    }
    public long getId(){
        return id;
    }
    public String getNumber(){
        return number;
    }
    public double getOriginalAmount(){
        return originalAmount;
    }
    public int getPeriods(){
        return periods;
    }
    public int getRegion(){
        return region;
    }
    public int getSellAmount(){
        return sellAmount;
    }
    public int getStatus(){
        return status;
    }
    public String getTitle(){
        return title;
    }
    public String getTreasureNo(){
        return treasureNo;
    }
    public int getType(){
        return type;
    }
    public int getUsableAmount(){
        return usableAmount;
    }
    public String getUserAddress(){
        return userAddress;
    }
    public int getUserBuyCount(){
        return userBuyCount;
    }
    public int getUserCount(){
        return userCount;
    }
    public String getUserHeading(){
        return userHeading;
    }
    public long getUserId(){
        return userId;
    }
    public String getUserName(){
        return userName;
    }
    public void setAmount(double amount){
        this.amount = amount;
    }
    public void setCategoryId(long categoryId){
        this.categoryId = categoryId;
    }
    public void setCreateTime(long createTime){
        this.createTime = createTime;
    }
    public void setDescription(String description){
        this.description = description;
    }
    public void setIcon(String icon){
        this.icon = icon;
    }
    public void setId(long id){
        this.id = id;
    }
    public void setNumber(String number){
        this.number = number;
    }
    public void setOriginalAmount(double originalAmount){
        this.originalAmount = originalAmount;
    }
    public void setPeriods(int periods){
        this.periods = periods;
    }
    public void setRegion(int region){
        this.region = region;
    }
    public void setSellAmount(int sellAmount){
        this.sellAmount = sellAmount;
    }
    public void setStatus(int status){
        this.status = status;
    }
    public void setTitle(String title){
        this.title = title;
    }
    public void setTreasureNo(String treasureNo){
        this.treasureNo = treasureNo;
    }
    public void setType(int type){
        this.type = type;
    }
    public void setUsableAmount(int usableAmount){
        this.usableAmount = usableAmount;
    }
    public void setUserAddress(String userAddress){
        this.userAddress = userAddress;
    }
    public void setUserBuyCount(int userBuyCount){
        this.userBuyCount = userBuyCount;
    }
    public void setUserCount(int userCount){
        this.userCount = userCount;
    }
    public void setUserHeading(String userHeading){
        this.userHeading = userHeading;
    }
    public void setUserId(long userId){
        this.userId = userId;
    }
    public void setUserName(String userName){
        this.userName = userName;
    }
}
