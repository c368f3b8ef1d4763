/*
 * Integration tests that run both services against the database from Example.dataSource. Before
 * each test both tables are emptied and four cards are imported: A and B with plate P1 and C with
 * P2 at school 1, and D with P1 at school 2. The assertions rely on these fixed rows for lookups,
 * counts, plate types and paging. The last test covers opening records on the same data source.
 */
package com.we.base.activation.service.impl;

import com.we.base.activation.Example;
import com.we.base.activation.dto.CardDto;
import com.we.base.activation.param.*;
import com.we.base.activation.service.*;
import com.we.core.db.page.Page;
import org.junit.jupiter.api.*;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.*;

import static org.junit.jupiter.api.Assertions.*;

class ZrtCardBaseServiceTest {
	/**
	 * The field is set when each test instance is created, so schema.sql runs again before every
	 * test.
	 */
	JdbcTemplate jdbc = new JdbcTemplate(Example.dataSource());
	IZrtCardBaseService cards = new ZrtCardBaseService(jdbc.getDataSource());
	List<CardDto> imported;

	@BeforeEach
	void setUp() {
		// Clearing both tables keeps the counts fixed at the four imported cards and zero opening
		// records.
		jdbc.batchUpdate("DELETE FROM zrt_card", "DELETE FROM zrt_school_opening_record");
		imported = cards.AddMore(List.of(card("A", 1, "P1"), card("B", 1, "P1"), card("C", 1, "P2"), card("D", 2, "P1")));
	}

	CardAddParam card(String code, long schoolId, String plateType) {
		CardAddParam param = new CardAddParam();
		param.setActiveCode(code);
		// The mac code equals the active code, so updateCard with mac "A" reaches card A.
		param.setMacCode(code);
		param.setSchoolId(schoolId);
		param.setPlateType(plateType);
		param.setImportTime(new Date());
		return param;
	}

	List<String> codes(List<CardDto> cards) {
		return cards.stream().map(CardDto::getActiveCode).toList();
	}

	@Test
	void importsCards() {
		assertEquals(List.of("A", "B", "C", "D"), codes(imported));
		// X has no row, so only A comes back.
		assertEquals(List.of("A"), codes(cards.isExistActiveCode(new ArrayList<>(List.of("A", "X")))));
		assertEquals(List.of(), cards.isExistActiveCode(new ArrayList<>()));
	}

	@Test
	void looksUpCard() {
		assertEquals("P2", cards.getActiveCard("C").getPlateType());
		assertNull(cards.getActiveCard("X"));
	}

	@Test
	void activatesCard() {
		assertEquals(1, cards.updateActiveStatus("A"));
		assertEquals(0, cards.updateActiveStatus("X"));
		assertNotNull(cards.getActiveCard("A").getActiveTime());
	}

	@Test
	void reassignsCard() {
		// The assertions below show this sets user 7, school 2 and plate P3 on the card whose mac
		// is A.
		assertEquals(1, cards.updateCard(new CardSearchParam(7, 2, "P3", "A")));
		CardDto card = cards.getActiveCard("A");
		assertEquals(List.of(7L, 2L, "P3"), List.of(card.getUserId(), card.getSchoolId(), card.getPlateType()));
	}

	@Test
	void countsActivatedCards() {
		List.of("A", "D").forEach(cards::updateActiveStatus);
		assertEquals(2, cards.getActivedCount());
		// Only A is active at school 1; B and C stay at status 0, and D is at school 2, so it
		// counts toward neither.
		assertEquals(1, cards.getSchoolActivedCount(1, 1));
		assertEquals(2, cards.getSchoolActivedCount(0, 1));
	}

	@Test
	void listsPlateTypes() {
		// Sorted because DISTINCT gives no row order.
		assertEquals(List.of("P1", "P2"), cards.getPlateType(1).stream().map(CardDto::getPlateType).sorted().toList());
	}

	@Test
	void pagesCodes() {
		// Epoch through one minute ahead covers the import times set in setUp.
		Date from = new Date(0), to = new Date(System.currentTimeMillis() + 60000);
		Page<CardDto> page = new Page<>();
		page.setPageSize(1);
		// The default page is 1; with a size of 1 it returns A, out of 3 cards at school 1.
		assertSame(page, cards.getActiveCodePage(page, 1, from, to));
		assertEquals(List.of("A"), codes(page.getList()));
		assertEquals(3, page.getTotalCount());
		page.setCurrentPage(2);
		assertEquals(List.of("B"), codes(cards.getActiveCodePage(page, 1, from, to).getList()));
		List.of("B", "C", "D").forEach(cards::updateActiveStatus);
		// School 1, plate P1, active: A was never activated and C is P2, so only B matches.
		assertEquals(List.of("B"), codes(cards.getSchoolActivedCode(new Page<>(), new CardSearchParam(1, "P1", 1, from, to)).getList()));
	}

	@Test
	void keepsOpeningRecords() {
		IZrtSchoolOpeningRecordBaseService records = new ZrtSchoolOpeningRecordBaseService(jdbc.getDataSource());
		long id = records.addOne(new SchoolOpeningRecordAddParam(1, 2, new Date(), 3, 4)).getId();
		records.addOne(new SchoolOpeningRecordAddParam(5, 6, new Date(), 7, 8));
		// The second constructor argument is the opening count, 2 here.
		assertEquals(2, records.getSchoolOpeningRecord(id).getOpeningCount());
		SchoolOpeningRecordUpdateParam param = new SchoolOpeningRecordUpdateParam();
		param.setId(id);
		// Only id and openingCount are set; the assertions check just the count.
		param.setOpeningCount(9);
		assertEquals(1, records.updateOne(param));
		assertEquals(9, records.getSchoolOpeningRecord(id).getOpeningCount());
		assertEquals(2, records.getOpeningRecordCount());
		// An id of -1 matches no row, so the lookup returns null and the update changes 0 rows.
		assertNull(records.getSchoolOpeningRecord(-1));
		param.setId(-1);
		assertEquals(0, records.updateOne(param));
	}
}
