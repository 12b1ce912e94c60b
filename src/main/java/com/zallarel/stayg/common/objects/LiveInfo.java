/*
 * Describes one live item: per-language names, two thumbnail images, a related channel, lists of
 * concerts and meets, date strings, status and type strings, a channel type, an id, and like and
 * view counts. Unlike most classes here it is not final, so it can be subclassed, but its getters
 * and setters are final and cannot be overridden. Values are stored exactly as given, with no date
 * parsing, list copying or validation.
 */
package com.zallarel.stayg.common.objects;

import androidx.annotation.Keep;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

@Keep
public class LiveInfo {
    @Nullable
	private ArrayList<NameInfo> names;

    /**
     * apThumbnailImage and pcThumbnailImage are separate fields; the class does not fall back from
     * one to the other when either is null.
     */
    @Nullable
	private ImageInfo apThumbnailImage;

    @Nullable
	private ImageInfo pcThumbnailImage;

    @Nullable
	private ChannelInfo relate;

    @Nullable
	private ArrayList<ConcertInfo> concerts;

    @Nullable
	private ArrayList<MeetInfo> meets;

    /**
     * openDate, startDate, endDate and createdAt are raw strings. Treating them as times needs
     * parsing elsewhere, and plain string comparison only orders them correctly when every value
     * uses the same fixed-width format.
     */
    @Nullable
	private String openDate;

    @Nullable
	private String startDate;

	@Nullable
	private String endDate;

    @Nullable
	private String createdAt;

    @Nullable
	private String displayStatus;

    @Nullable
	private String chargeType;

	@Nullable
	private String descriptionType;

	/**
	 * A primitive long set to 0, so an unset id cannot be told apart from a real id of 0.
	 */
	private long id = 0;

    @Nullable
	private Type.ChannelType channelType;

    /**
     * The boxed Long counts can be null, unlike the int counts in ChatReceiveDataModel.Payload,
     * and unboxing a null count in arithmetic throws a NullPointerException.
     */
    @Nullable
	private Long likeCount;

    @Nullable
	private Long viewCount;

    @Nullable
	public final ArrayList<NameInfo> getNames() {
		return names;
	}

	public final void setNames(@Nullable ArrayList<NameInfo> names) {
		this.names = names;
	}

    @Nullable
	public final ImageInfo getApThumbnailImage() {
		return apThumbnailImage;
	}

	public final void setApThumbnailImage(@Nullable ImageInfo apThumbnailImage) {
		this.apThumbnailImage = apThumbnailImage;
	}

    @Nullable
	public final ImageInfo getPcThumbnailImage() {
		return pcThumbnailImage;
	}

	public final void setPcThumbnailImage(@Nullable ImageInfo pcThumbnailImage) {
		this.pcThumbnailImage = pcThumbnailImage;
	}

    @Nullable
	public final ChannelInfo getRelate() {
		return relate;
	}

	public final void setRelate(@Nullable ChannelInfo relate) {
		this.relate = relate;
	}

    @Nullable
	public final ArrayList<ConcertInfo> getConcerts() {
		return concerts;
	}

	public final void setConcerts(@Nullable ArrayList<ConcertInfo> concerts) {
		this.concerts = concerts;
	}

    @Nullable
	public final ArrayList<MeetInfo> getMeets() {
		return meets;
	}

	public final void setMeets(@Nullable ArrayList<MeetInfo> meets) {
		this.meets = meets;
	}

    @Nullable
	public final String getOpenDate() {
		return openDate;
	}

	public final void setOpenDate(@Nullable String openDate) {
		this.openDate = openDate;
	}

    @Nullable
	public final String getStartDate() {
		return startDate;
	}

	public final void setStartDate(@Nullable String startDate) {
		this.startDate = startDate;
	}

    @Nullable
	public final String getEndDate() {
		return endDate;
	}

	public final void setEndDate(@Nullable String endDate) {
		this.endDate = endDate;
	}

    @Nullable
	public final String getCreatedAt() {
		return createdAt;
	}

	public final void setCreatedAt(@Nullable String createdAt) {
		this.createdAt = createdAt;
	}

    @Nullable
	public final String getDisplayStatus() {
		return displayStatus;
	}

	public final void setDisplayStatus(@Nullable String displayStatus) {
		this.displayStatus = displayStatus;
	}

    @Nullable
	public final String getChargeType() {
		return chargeType;
	}

	public final void setChargeType(@Nullable String chargeType) {
		this.chargeType = chargeType;
	}

	@Nullable
	public final String getDescriptionType() {
		return descriptionType;
	}

	public final void setDescriptionType(@Nullable String descriptionType) {
		this.descriptionType = descriptionType;
	}

	public final long getId() {
		return id;
	}

	public final void setId(long id) {
		this.id = id;
	}

	@Nullable
	public final Type.ChannelType getChannelType() {
		return channelType;
	}

	public final void setChannelType(@Nullable Type.ChannelType channelType) {
		this.channelType = channelType;
	}

	@Nullable
    public final Long getLikeCount() {
		return likeCount;
	}

	public final void setLikeCount(@Nullable Long likeCount) {
		this.likeCount = likeCount;
	}

	@Nullable
    public final Long getViewCount() {
		return viewCount;
	}

	public final void setViewCount(@Nullable Long viewCount) {
		this.viewCount = viewCount;
	}
}
