/*
 * Adds no fields to HotTopicCommentListEntity; it only gives the same comment shape its own type.
 */
package com.brivator.bican.mvp.model.entity.hotread;


public class HotCommentListEntity extends HotTopicCommentListEntity {

}
