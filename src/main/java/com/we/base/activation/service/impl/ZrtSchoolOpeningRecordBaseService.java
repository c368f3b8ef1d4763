/*
 * Data access for zrt_school_opening_record over JdbcTemplate. An insert lets the database
 * generate the id and then re-reads the row by that id. An update rewrites a fixed set of columns
 * by id from a parameter bean, and a count covers the whole table.
 */
package com.we.base.activation.service.impl;

import com.we.base.activation.dto.SchoolOpeningRecordDto;
import com.we.base.activation.param.*;
import com.we.base.activation.service.IZrtSchoolOpeningRecordBaseService;
import org.springframework.jdbc.core.*;
import org.springframework.jdbc.core.namedparam.*;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;

import javax.sql.DataSource;

public class ZrtSchoolOpeningRecordBaseService implements IZrtSchoolOpeningRecordBaseService {

	private final JdbcTemplate jdbc;
	private final SimpleJdbcInsert insert;

	public ZrtSchoolOpeningRecordBaseService(DataSource dataSource) {
		jdbc = new JdbcTemplate(dataSource);
		// Declaring id as generated leaves it out of the insert and lets executeAndReturnKey
		// return it.
		insert = new SimpleJdbcInsert(jdbc).withTableName("zrt_school_opening_record").usingGeneratedKeyColumns("id");
	}

	public SchoolOpeningRecordDto getSchoolOpeningRecord(long schoolOpeningRecordID) {
		return jdbc.query("SELECT * FROM zrt_school_opening_record WHERE id = ?",
				new BeanPropertyRowMapper<>(SchoolOpeningRecordDto.class), schoolOpeningRecordID).stream().findFirst().orElse(null);
	}

	public SchoolOpeningRecordDto addOne(SchoolOpeningRecordAddParam param) {
		// The returned key is read back as a row, so the DTO reflects what was stored.
		return getSchoolOpeningRecord(insert.executeAndReturnKey(new BeanPropertySqlParameterSource(param)).longValue());
	}

	public int updateOne(SchoolOpeningRecordUpdateParam param) {
		// Named placeholders are filled from the bean's properties, and every listed column is
		// written, including ones the caller left unset; an id that does not match any row returns
		// 0.
		return new NamedParameterJdbcTemplate(jdbc).update("UPDATE zrt_school_opening_record SET school_id = :schoolId, opening_count = :openingCount, opening_time = :openingTime, creater_id = :createrId, app_id = :appId WHERE id = :id", new BeanPropertySqlParameterSource(param));
	}

	public int getOpeningRecordCount() {
		return jdbc.queryForObject("SELECT COUNT(*) FROM zrt_school_opening_record", Integer.class);
	}
}
