package com.zallarel.stayg.common.objects;

import androidx.annotation.Keep;

import java.util.ArrayList;

import vw.m_2;

/**
 * This is the only non-final class among these models, so it can be subclassed, although every
 * accessor is final.
 */
@Keep
public class LiveInfo {
    @m_2
	private ArrayList<NameInfo> names;

    @m_2
	private ImageInfo apThumbnailImage;

    @m_2
	private ImageInfo pcThumbnailImage;

    @m_2
	private ChannelInfo relate;

    @m_2
	private ArrayList<ConcertInfo> concerts;

    @m_2
	private ArrayList<MeetInfo> meets;

    /**
     * All date fields stay strings as set; nothing here parses them or orders openDate, startDate
     * and endDate.
     */
    @m_2
	private String openDate;

    @m_2
	private String startDate;

	@m_2
	private String endDate;

    @m_2
	private String createdAt;

    @m_2
	private String displayStatus;

    @m_2
	private String chargeType;

	@m_2
	private String descriptionType;

	/**
	 * id is a primitive that starts at 0, so an id of 0 cannot be told apart from one that was
	 * never set.
	 */
	private long id = 0;

    @m_2
	private Type.ChannelType channelType;

    /**
     * The counts are nullable Longs here, unlike the int counts in ChatReceiveDataModel.Payload,
     * so null must be handled before unboxing.
     */
    @m_2
	private Long likeCount;

    @m_2
	private Long viewCount;

    /**
     * Returns the stored list itself, so callers that add or remove names change this object.
     */
    @m_2
	public final ArrayList<NameInfo> getNames() {
		return names;
	}

	public final void setNames(@m_2 ArrayList<NameInfo> names) {
		this.names = names;
	}

    @m_2
	public final ImageInfo getApThumbnailImage() {
		return apThumbnailImage;
	}

	public final void setApThumbnailImage(@m_2 ImageInfo apThumbnailImage) {
		this.apThumbnailImage = apThumbnailImage;
	}

    @m_2
	public final ImageInfo getPcThumbnailImage() {
		return pcThumbnailImage;
	}

	public final void setPcThumbnailImage(@m_2 ImageInfo pcThumbnailImage) {
		this.pcThumbnailImage = pcThumbnailImage;
	}

    @m_2
	public final ChannelInfo getRelate() {
		return relate;
	}

	public final void setRelate(@m_2 ChannelInfo relate) {
		this.relate = relate;
	}

    @m_2
	public final ArrayList<ConcertInfo> getConcerts() {
		return concerts;
	}

	public final void setConcerts(@m_2 ArrayList<ConcertInfo> concerts) {
		this.concerts = concerts;
	}

    @m_2
	public final ArrayList<MeetInfo> getMeets() {
		return meets;
	}

	public final void setMeets(@m_2 ArrayList<MeetInfo> meets) {
		this.meets = meets;
	}

    @m_2
	public final String getOpenDate() {
		return openDate;
	}

	public final void setOpenDate(@m_2 String openDate) {
		this.openDate = openDate;
	}

    @m_2
	public final String getStartDate() {
		return startDate;
	}

	public final void setStartDate(@m_2 String startDate) {
		this.startDate = startDate;
	}

    @m_2
	public final String getEndDate() {
		return endDate;
	}

	public final void setEndDate(@m_2 String endDate) {
		this.endDate = endDate;
	}

    @m_2
	public final String getCreatedAt() {
		return createdAt;
	}

	public final void setCreatedAt(@m_2 String createdAt) {
		this.createdAt = createdAt;
	}

    @m_2
	public final String getDisplayStatus() {
		return displayStatus;
	}

	public final void setDisplayStatus(@m_2 String displayStatus) {
		this.displayStatus = displayStatus;
	}

    @m_2
	public final String getChargeType() {
		return chargeType;
	}

	public final void setChargeType(@m_2 String chargeType) {
		this.chargeType = chargeType;
	}

	@m_2
	public final String getDescriptionType() {
		return descriptionType;
	}

	public final void setDescriptionType(@m_2 String descriptionType) {
		this.descriptionType = descriptionType;
	}

	public final long getId() {
		return id;
	}

	public final void setId(long id) {
		this.id = id;
	}

	@m_2
	public final Type.ChannelType getChannelType() {
		return channelType;
	}

	public final void setChannelType(@m_2 Type.ChannelType channelType) {
		this.channelType = channelType;
	}

	@m_2
    public final Long getLikeCount() {
		return likeCount;
	}

	public final void setLikeCount(@m_2 Long likeCount) {
		this.likeCount = likeCount;
	}

	@m_2
    public final Long getViewCount() {
		return viewCount;
	}

	public final void setViewCount(@m_2 Long viewCount) {
		this.viewCount = viewCount;
	}
}
