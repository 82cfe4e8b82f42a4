/*
 * Carries one review conclusion for a composition: three section scores, a level string and a
 * label list per section, reviewer and article details, and a nested label grid. Two display
 * getters turn a '#'-separated level string into a comma-joined one. The class is Parcelable, and
 * writeToParcel and the Parcel constructor move every field it declares in one fixed order, so the
 * two must always be changed together. The label lists and the nested grid are written with size
 * markers, so a null value stays null after a round trip.
 */
package com.brivator.bican.mvp.model.entity.view_composition;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brivator.bican.mvp.model.entity.BaseListEntity;
import com.brivator.bican.mvp.model.entity.review.ReviewConclusionLableChildEntity;
import com.brivator.bican.mvp.model.entity.review.ReviewConclusionLableDetalEntity;

import java.util.ArrayList;
import java.util.List;

public class CompositionConclusion extends BaseListEntity implements Parcelable
{
	/**
	 * Joins level pieces in the display getters; it is a single character, which the getters rely
	 * on when they cut off the trailing separator.
	 */
	public static final String DEFAULT_SYMBOL = "，";

	//基本内容得分
	private int               basicContentScore = -1;
	//基本表达得分
	private int               basicExpressScore = -1;
	//发展特征得分
	private int               develomentScore   = -1;
	//绘制时的所有标签数据，每项为一个大标签下的标签集合
	private List<List<ReviewConclusionLableChildEntity>> allLables;

	private int    conclusionId;
	private int    role;
	private int    commentMemberId;
	private String nickname;
	private String firstname;
	private int    articleId;
	private int    articleFraction;
	private int    reviewFraction;
	private String sendDate;
	private int    articleUserId;
	private String articleTitle;
	private int    countUser;
	private String date;
	//基本内容
	private String basicLevel;
	//表达能力
	private String expressLevel;
	//发展特征
	private String developmentLevel;
	private int    fraction;
	private int    grade;
	private int    id;
	private String opinion;
	private String sign;
	private int    statisticsReviewFraction;
	private int    status;
	private String timestamp;
	private String token;
	private String userId;
	//优秀作文建议
	private String proposal;

	//内容标签列表
	private List<ReviewConclusionLableDetalEntity> contentList;
	//表达能力标签列表
	private List<ReviewConclusionLableDetalEntity> expressList;
	//发展特征标签列表
	private List<ReviewConclusionLableDetalEntity> developmentList;


	public List<List<ReviewConclusionLableChildEntity>> getAllLables() {
		return allLables;
	}

	public void setAllLables(List<List<ReviewConclusionLableChildEntity>> allLables) {
		this.allLables = allLables;
	}

	public int getConclusionId()
	{
		return conclusionId;
	}

	public void setConclusionId(int conclusionId)
	{
		this.conclusionId = conclusionId;
	}

	public int getRole()
	{
		return role;
	}

	public void setRole(int role)
	{
		this.role = role;
	}

	public int getCommentMemberId()
	{
		return commentMemberId;
	}

	public void setCommentMemberId(int commentMemberId)
	{
		this.commentMemberId = commentMemberId;
	}

	public String getNickname()
	{
		return nickname;
	}

	public void setNickname(String nickname)
	{
		this.nickname = nickname;
	}

	public String getFirstname()
	{
		return firstname;
	}

	public void setFirstname(String firstname)
	{
		this.firstname = firstname;
	}

	public int getArticleId()
	{
		return articleId;
	}

	public void setArticleId(int articleId)
	{
		this.articleId = articleId;
	}


	public String getBasicLevel()
	{
		return basicLevel;
	}

	public void setBasicLevel(String basicLevel)
	{
		this.basicLevel = basicLevel;
	}

	public String getDevelopmentLevel()
	{
		return developmentLevel;
	}

	public void setDevelopmentLevel(String developmentLevel)
	{
		this.developmentLevel = developmentLevel;
	}


	public String getExpressLevel()
	{
		return expressLevel;
	}

	public void setExpressLevel(String expressLevel)
	{
		this.expressLevel = expressLevel;
	}

	/**
	 * Splits basicLevel on '#', trims each piece, drops blank ones and joins the rest with
	 * DEFAULT_SYMBOL; for example " A# B ##C" gives the pieces "A", "B" and "C" and returns
	 * "A，B，C". Null or empty input is returned as it is, and so is input made only of separators
	 * and spaces such as "# #", because nothing gets appended.
	 */
	public String getShowBaseLevel()
	{
		String showbase = basicLevel;
		if (!TextUtils.isEmpty(showbase))
		{
			StringBuilder sb = new StringBuilder();
			String[] split = showbase.split("#");
			for (int i = 0; i < split.length; i++)
			{
				String one = split[i].trim();
				if (!TextUtils.isEmpty(one))
				{
					sb.append(one).append(DEFAULT_SYMBOL);
				}
			}
			// Removes exactly one trailing character, which is the last separator only while
			// DEFAULT_SYMBOL stays one character long.
			if (sb.length() > 0) showbase = sb.substring(0, (sb.length() - 1));
		}
		return showbase;
	}


	/**
	 * Same splitting and joining as getShowBaseLevel, applied to developmentLevel; expressLevel
	 * has no such display getter.
	 */
	public String getShowDevelopmentLevel()
	{
		String showbase = developmentLevel;
		if (!TextUtils.isEmpty(showbase))
		{
			StringBuilder sb = new StringBuilder();
			String[] split = showbase.split("#");
			for (int i = 0; i < split.length; i++)
			{
				String one = split[i].trim();
				if (!TextUtils.isEmpty(one))
				{
					sb.append(one).append(DEFAULT_SYMBOL);
				}
			}
			if (sb.length() > 0) showbase = sb.substring(0, (sb.length() - 1));
		}
		return showbase;
	}

	public int getArticleFraction()
	{
		return articleFraction;
	}

	public void setArticleFraction(int articleFraction)
	{
		this.articleFraction = articleFraction;
	}

	public int getReviewFraction()
	{
		return reviewFraction;
	}

	public void setReviewFraction(int reviewFraction)
	{
		this.reviewFraction = reviewFraction;
	}

	public String getSendDate()
	{
		return sendDate;
	}

	public void setSendDate(String sendDate)
	{
		this.sendDate = sendDate;
	}

	public int getArticleUserId()
	{
		return articleUserId;
	}

	public void setArticleUserId(int articleUserId)
	{
		this.articleUserId = articleUserId;
	}

	public String getArticleTitle()
	{
		return articleTitle;
	}

	public void setArticleTitle(String articleTitle)
	{
		this.articleTitle = articleTitle;
	}

	/**
	 * 是否是老师
	 */
	public boolean isTeacher()
	{
		// Only role value 2 counts as a teacher; every other value, including the default 0,
		// returns false.
		return role == 2;
	}

	/**
	 * 内容标签列表
	 */
	public List<ReviewConclusionLableDetalEntity> getContentLableList() {
		return contentList;
	}

	/**
	 * 内容标签列表
	 */
	public void setContentLableList(List<ReviewConclusionLableDetalEntity> contentList) {
		this.contentList = contentList;
	}

	/**
	 * 表达能力标签列表
	 */
	public List<ReviewConclusionLableDetalEntity> getExpressLableList() {
		return expressList;
	}

	/**
	 * 表达能力标签列表
	 */
	public void setExpressLableList(List<ReviewConclusionLableDetalEntity> expressList) {
		this.expressList = expressList;
	}

	/**
	 * 发展特征标签列表
	 */
	public List<ReviewConclusionLableDetalEntity> getFeatureLableList() {
		return developmentList;
	}

	/**
	 * 发展特征标签列表
	 */
	public void setFeatureLableList(List<ReviewConclusionLableDetalEntity> developmentList) {
		this.developmentList = developmentList;
	}



	public int getCountUser()
	{
		return countUser;
	}

	public void setCountUser(int countUser)
	{
		this.countUser = countUser;
	}

	public String getDate()
	{
		return date;
	}

	public void setDate(String date)
	{
		this.date = date;
	}

	/**
	 * An alias of getDevelopmentLevel; this pair and the earlier pair read and write the same
	 * developmentLevel field.
	 */
	public String getDevelopLevel()
	{
		return developmentLevel;
	}

	public void setDevelopLevel(String developmentLevel)
	{
		this.developmentLevel = developmentLevel;
	}

	public int getFraction()
	{
		return fraction;
	}

	public void setFraction(int fraction)
	{
		this.fraction = fraction;
	}

	public int getGrade()
	{
		return grade;
	}

	public void setGrade(int grade)
	{
		this.grade = grade;
	}

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public String getOpinion()
	{
		return opinion;
	}

	public void setOpinion(String opinion)
	{
		this.opinion = opinion;
	}

	public String getSign()
	{
		return sign;
	}

	public void setSign(String sign)
	{
		this.sign = sign;
	}

	public int getStatisticsReviewFraction()
	{
		return statisticsReviewFraction;
	}

	public void setStatisticsReviewFraction(int statisticsReviewFraction)
	{
		this.statisticsReviewFraction = statisticsReviewFraction;
	}

	public int getStatus()
	{
		return status;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	public String getTimestamp()
	{
		return timestamp;
	}

	public void setTimestamp(String timestamp)
	{
		this.timestamp = timestamp;
	}

	public String getToken()
	{
		return token;
	}

	public void setToken(String token)
	{
		this.token = token;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public int getBasicContentScore()
	{
		return basicContentScore;
	}

	public void setBasicContentScore(int basicContentScore)
	{
		this.basicContentScore = basicContentScore;
	}

	public int getBasicExpressScore()
	{
		return basicExpressScore;
	}

	public void setBasicExpressScore(int basicExpressScore)
	{
		this.basicExpressScore = basicExpressScore;
	}

	public int getDevelomentScore()
	{
		return develomentScore;
	}

	public void setDevelomentScore(int develomentScore)
	{
		this.develomentScore = develomentScore;
	}

    public String getProposal() {
        return proposal;
    }

    public void setProposal(String proposal) {
        this.proposal = proposal;
    }

    /**
     * Lets Android rebuild instances from a Parcel by handing it to the protected constructor.
     */
    public static final Creator<CompositionConclusion> CREATOR = new Creator<CompositionConclusion>() {
        @Override
        public CompositionConclusion createFromParcel(Parcel in) {
            return new CompositionConclusion( in );
        }

        @Override
        public CompositionConclusion[] newArray(int size) {
            return new CompositionConclusion[size];
        }
    };

    public CompositionConclusion() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reading out of order would
     * shift every later value into the wrong field or the wrong type.
     */
    protected CompositionConclusion(Parcel in) {
        conclusionId = in.readInt();
        role = in.readInt();
        commentMemberId = in.readInt();
        nickname = in.readString();
        firstname = in.readString();
        articleId = in.readInt();
        articleFraction = in.readInt();
        reviewFraction = in.readInt();
        sendDate = in.readString();
        articleUserId = in.readInt();
        articleTitle = in.readString();
        countUser = in.readInt();
        date = in.readString();
        basicLevel = in.readString();
        expressLevel = in.readString();
        developmentLevel = in.readString();
        fraction = in.readInt();
        grade = in.readInt();
        id = in.readInt();
        opinion = in.readString();
        sign = in.readString();
        statisticsReviewFraction = in.readInt();
        status = in.readInt();
        timestamp = in.readString();
        token = in.readString();
        userId = in.readString();
        // createTypedArrayList returns null when writeTypedList was given null, so a missing label
        // list stays null rather than becoming empty.
        contentList = in.createTypedArrayList(ReviewConclusionLableDetalEntity.CREATOR);
        expressList = in.createTypedArrayList(ReviewConclusionLableDetalEntity.CREATOR);
        developmentList = in.createTypedArrayList(ReviewConclusionLableDetalEntity.CREATOR);
        // A size of -1 means the grid was null; 0 gives back an empty list, which keeps null and
        // empty distinct.
        int size = in.readInt();
        if(size == -1){
            allLables = null;
        }else{
            allLables = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                ArrayList<ReviewConclusionLableChildEntity> values = new ArrayList<>();
                // The child entity's class loader is passed so that readList can resolve the
                // element type; every inner list comes back as an ArrayList, whatever type was
                // written.
                in.readList(values,ReviewConclusionLableChildEntity.class.getClassLoader());
                allLables.add(values);
            }
        }
        // The scores come after the nested grid here because that is where writeToParcel puts
        // them.
        basicContentScore = in.readInt();
        basicExpressScore = in.readInt();
        develomentScore = in.readInt();
        proposal = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor; adding a field means writing it
        // here and reading it there at the same position.
        dest.writeInt( conclusionId );
        dest.writeInt( role );
        dest.writeInt( commentMemberId );
        dest.writeString( nickname );
        dest.writeString( firstname );
        dest.writeInt( articleId );
        dest.writeInt( articleFraction );
        dest.writeInt( reviewFraction );
        dest.writeString( sendDate );
        dest.writeInt( articleUserId );
        dest.writeString( articleTitle );
        dest.writeInt( countUser );
        dest.writeString( date );
        dest.writeString( basicLevel );
        dest.writeString( expressLevel );
        dest.writeString( developmentLevel );
        dest.writeInt( fraction );
        dest.writeInt( grade );
        dest.writeInt( id );
        dest.writeString( opinion );
        dest.writeString( sign );
        dest.writeInt( statisticsReviewFraction );
        dest.writeInt( status );
        dest.writeString( timestamp );
        dest.writeString( token );
        dest.writeString( userId );
        dest.writeTypedList(contentList);
        dest.writeTypedList(expressList);
        dest.writeTypedList(developmentList);
        // Writes -1 for a null grid so that the reader can tell it apart from an empty one, which
        // is written as size 0.
        if(allLables == null){
            dest.writeInt( -1 );
        }else{
            dest.writeInt( allLables.size() );
            for (List<ReviewConclusionLableChildEntity> value : allLables) {
                // writeList writes each element through writeValue with a type tag, so every child
                // entity must be of a type that Parcel can write as a value.
                dest.writeList( value );
            }
        }
        dest.writeInt(basicContentScore);
        dest.writeInt(basicExpressScore);
        dest.writeInt(develomentScore);
        dest.writeString( proposal );
    }
}
