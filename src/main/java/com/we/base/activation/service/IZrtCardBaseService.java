package com.we.base.activation.service;

import com.we.base.activation.dto.CardDto;
import com.we.base.activation.param.CardAddParam;
import com.we.base.activation.param.CardSearchParam;
import com.we.core.db.page.Page;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public interface IZrtCardBaseService {

	/**
	 * Takes the same activedCode string that updateActiveStatus takes.
	 */
	CardDto getActiveCard(String activedCode);

	int getSchoolActivedCount(int isActived, long accountId);

	/**
	 * 修改卡信息
	 * 
	 * @param param
	 * @return
	 */
	int updateCard(CardSearchParam param);

	/**
	 * 激活卡片
	 * 
	 * @param activedCode
	 * @return
	 */
	int updateActiveStatus(String activedCode);

	/**
	 * 获取已激活的卡片数量
	 * 
	 * @return
	 */
	int getActivedCount();

	List<CardDto> getPlateType(long accountId);

	/**
	 * 增加多个卡片批次
	 * 
	 * @param param
	 * @return
	 */
	List<CardDto> AddMore(List<CardAddParam> param);

	/**
	 * 查看激活码是否存在
	 *
	 * @param activedCodes
	 * @return
	 */
	List<CardDto> isExistActiveCode(ArrayList<String> activedCodes);

	/**
	 * 查询所有激活码
	 * 
	 * @param result
	 * @return
	 */
	Page<CardDto> getActiveCodePage(Page result, int schoolID, Date startDate, Date endDate);

	/**
	 * Filters with the CardSearchParam type that updateCard also takes, and the Page argument is
	 * raw, unlike the typed Page<CardDto> it returns.
	 */
	Page<CardDto> getSchoolActivedCode(Page result, CardSearchParam param);

}
