package com.we.base.activation.service;

import com.we.base.activation.dto.SchoolOpeningRecordDto;
import com.we.base.activation.param.SchoolOpeningRecordAddParam;
import com.we.base.activation.param.SchoolOpeningRecordUpdateParam;

/**
 * 基础service 自定义的sql方法写在此处
 */
public interface IZrtSchoolOpeningRecordBaseService {

	/**
	 * 根据ID查询学校开通详情
	 * 
	 * @param schoolOpeningRecordID
	 * @return
	 */
	SchoolOpeningRecordDto getSchoolOpeningRecord(long schoolOpeningRecordID);

	/**
	 * 增加开通详情
	 * 
	 * @param param
	 * @return
	 */
	SchoolOpeningRecordDto addOne(SchoolOpeningRecordAddParam param);

	/**
	 * 修改学校开通详情
	 * 
	 * @param param
	 * @return
	 */
	int updateOne(SchoolOpeningRecordUpdateParam param);

	/**
	 * 查询开通记录数量
	 * 
	 * @return
	 */
	int getOpeningRecordCount();

}
