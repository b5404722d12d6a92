/*
 * Groups a buy count, one GoodsRelease_V2 and a list of OrderRecord entries. buyCount is stored on
 * its own and is not summed from the records' buyCount values.
 */
package com.evdazo.model;

import java.util.List;

public class OrderRecordVo_v2 {
	
	
		private int buyCount;
		private GoodsRelease_V2 goodsRelease;
		/**
		 * The list is kept as the reference passed to setOrderRecordVos, and getOrderRecordVos
		 * returns that same reference.
		 */
		private List<OrderRecord> orderRecordVos;
		public int getBuyCount() {
			return buyCount;
		}
		public GoodsRelease_V2 getGoodsRelease() {
			return goodsRelease;
		}
		public List<OrderRecord> getOrderRecordVos() {
			return orderRecordVos;
		}
		public void setBuyCount(int buyCount) {
			this.buyCount = buyCount;
		}
		public void setGoodsRelease(GoodsRelease_V2 goodsRelease) {
			this.goodsRelease = goodsRelease;
		}
		public void setOrderRecordVos(List<OrderRecord> orderRecordVos) {
			this.orderRecordVos = orderRecordVos;
		}
		
	
		
}
