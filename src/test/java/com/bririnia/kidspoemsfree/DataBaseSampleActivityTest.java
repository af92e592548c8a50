/*
 * Checks DataBaseSampleActivity's inserts, its updates and deletes by id, and its all-rows and
 * by-age queries, under Robolectric. Each test opens the database on that test's application, so
 * ids start again at 1. rows() flattens a cursor into one string, so a single assertEquals checks
 * every column of every row.
 */
package com.bririnia.kidspoemsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.bririnia.DataBaseModel.DataBaseSampleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBaseSampleActivityTest {
	private DataBaseSampleActivity db;

	@Before
	public void setUp() {
		db = new DataBaseSampleActivity(RuntimeEnvironment.getApplication()).open();
	}

	/** The rows of a cursor as "EmpId:EmpName:EmpAge:Dept", in EmpId order. */
	private static String rows(Cursor cur) {
		StringBuilder rows = new StringBuilder();
		// An empty cursor gives an empty string, since moveToFirst fails and isAfterLast is
		// already true. Each row ends in a space, which the expected strings keep.
		for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext())
			rows.append(cur.getInt(cur.getColumnIndex("EmpId"))).append(':')
					.append(cur.getString(cur.getColumnIndex("EmpName"))).append(':')
					.append(cur.getInt(cur.getColumnIndex("EmpAge"))).append(':')
					.append(cur.getString(cur.getColumnIndex("Dept"))).append(' ');
		return rows.toString();
	}

	@Test
	public void insertedPoemsAreListedWithTheirIds() {
		assertEquals(1, db.insert("Humpty+Dumpty", 0, "sat+on+a+wall"));
		assertEquals(2, db.insert("Jack+and+Jill", 1, "went+up"));
		assertEquals("1:Humpty+Dumpty:0:sat+on+a+wall 2:Jack+and+Jill:1:went+up ", rows(db.getEmpValues()));
	}

	@Test
	public void updatesAndDeletesGoByEmpIdAndTheAgeQueryMatchesEmpAge() {
		db.insert("a", 0, "x");
		db.insert("b", 0, "y");
		db.insert("c", 2, "z");
		// updateEmplist(1, 2) sets EmpAge to 1 on EmpId 2, so the age-1 query then finds only the
		// row 2:b:1:y.
		assertTrue(db.updateEmplist(1, 2));
		assertEquals("2:b:1:y ", rows(db.getEmpValues(1)));
		assertTrue(db.deleteEmpList(1));
		// A second delete of the same id removes nothing and reports false.
		assertFalse(db.deleteEmpList(1));
		assertEquals("2:b:1:y 3:c:2:z ", rows(db.getEmpValues()));
		assertEquals("3:c:2:z ", rows(db.getEmpValues(2)));
	}
}
