/*
 * Data access for zrt_card over Spring's JdbcTemplate, with every row mapped to CardDto. Cards are
 * imported in a batch and read back by code. Activation sets the status to 1 and stamps the time,
 * and counts and lookups query on code, school, plate type and status. Both page queries go
 * through the private page helper, which runs a COUNT and a row query over the same FROM clause
 * and arguments.
 */
package com.we.base.activation.service.impl;

import com.we.base.activation.dto.CardDto;
import com.we.base.activation.param.*;
import com.we.base.activation.service.IZrtCardBaseService;
import com.we.core.db.page.Page;
import org.springframework.jdbc.core.*;
import org.springframework.jdbc.core.namedparam.*;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;

import javax.sql.DataSource;
import java.util.*;

public class ZrtCardBaseService implements IZrtCardBaseService {

	private final JdbcTemplate jdbc;
	private final SimpleJdbcInsert insert;
	/**
	 * Shared by all queries; it maps underscored columns such as active_code onto camel-case
	 * properties such as activeCode.
	 */
	private final RowMapper<CardDto> mapper = new BeanPropertyRowMapper<>(CardDto.class);

	public ZrtCardBaseService(DataSource dataSource) {
		jdbc = new JdbcTemplate(dataSource);
		// Inserts use the table's columns that match bean properties of each CardAddParam.
		insert = new SimpleJdbcInsert(jdbc).withTableName("zrt_card");
	}

	public CardDto getActiveCard(String activedCode) {
		// query returns a list, so a code with no row yields null rather than an exception.
		return jdbc.query("SELECT * FROM zrt_card WHERE active_code = ?", mapper, activedCode).stream().findFirst().orElse(null);
	}

	public int getSchoolActivedCount(int isActived, long accountId) {
		// isActived is matched against active_status and accountId against school_id; for example,
		// with cards A and D active, school 1 with status 1 counts 1.
		return jdbc.queryForObject("SELECT COUNT(*) FROM zrt_card WHERE active_status = ? AND school_id = ?", Integer.class, isActived, accountId);
	}

	public int updateCard(CardSearchParam param) {
		// The row is found by mac_code, and all three columns are overwritten with whatever the
		// getters return; the result is the number of rows changed.
		return jdbc.update("UPDATE zrt_card SET user_id = ?, school_id = ?, plate_type = ? WHERE mac_code = ?",
				param.getUserId(), param.getSchoolId(), param.getPlateType(), param.getMacCode());
	}

	public int updateActiveStatus(String activedCode) {
		// Calling again on an active card restamps active_time; an unknown code changes 0 rows.
		return jdbc.update("UPDATE zrt_card SET active_status = 1, active_time = ? WHERE active_code = ?", new Date(), activedCode);
	}

	public int getActivedCount() {
		return jdbc.queryForObject("SELECT COUNT(*) FROM zrt_card WHERE active_status = 1", Integer.class);
	}

	public List<CardDto> getPlateType(long accountId) {
		// Only plate_type is selected, so each returned CardDto has just its plate type filled in.
		return jdbc.query("SELECT DISTINCT plate_type FROM zrt_card WHERE school_id = ?", mapper, accountId);
	}

	public List<CardDto> AddMore(List<CardAddParam> param) {
		// After the insert the rows are read back by code, so the result carries database-filled
		// columns such as id, ordered by id.
		insert.executeBatch(SqlParameterSourceUtils.createBatch(param));
		return isExistActiveCode(new ArrayList<>(param.stream().map(CardAddParam::getActiveCode).toList()));
	}

	public List<CardDto> isExistActiveCode(ArrayList<String> activedCodes) {
		// An empty list returns early because IN () is not valid SQL; otherwise the named template
		// expands the list into one placeholder per code.
		return activedCodes.isEmpty() ? new ArrayList<>() : new NamedParameterJdbcTemplate(jdbc).query("SELECT * FROM zrt_card WHERE active_code IN (:codes) ORDER BY id", Map.of("codes", activedCodes), mapper);
	}

	public Page<CardDto> getActiveCodePage(Page result, int schoolID, Date startDate, Date endDate) {
		// BETWEEN includes both endpoints.
		return page(result, "FROM zrt_card WHERE school_id = ? AND import_time BETWEEN ? AND ?", schoolID, startDate, endDate);
	}

	public Page<CardDto> getSchoolActivedCode(Page result, CardSearchParam param) {
		return page(result, "FROM zrt_card WHERE school_id = ? AND plate_type = ? AND active_status = ? AND active_time BETWEEN ? AND ?",
				param.getSchoolId(), param.getPlateType(), param.getActiveStatus(), param.getStartTime(), param.getEndTime());
	}

	private Page<CardDto> page(Page<CardDto> result, String from, Object... args) {
		// The same FROM clause and arguments feed both queries, so totalCount always matches the
		// filter used for the list.
		result.setTotalCount(jdbc.queryForObject("SELECT COUNT(*) " + from, Long.class, args));
		// The offset is (currentPage - 1) * pageSize; page 2 with size 1 gives LIMIT 1, 1, the
		// second row by id.
		result.setList(jdbc.query("SELECT * " + from + " ORDER BY id LIMIT " + (result.getCurrentPage() - 1) * result.getPageSize() + ", " + result.getPageSize(), mapper, args));
		return result;
	}
}
