/*
 * Debug screen that lists the cells of one A/B test in a vertical RecyclerView. The test id and
 * cell id list come lazily from the launching intent's "testId" and "testCellIds" extras, falling
 * back to "" and an empty list when those extras are absent. The adapter receives both values
 * together with a TestCellOverrideFunction bound to this activity. The lazies defer the intent and
 * view lookups past construction, when neither the intent nor the layout is available.
 */
package com.drarivia.sdk.general;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutResources;
import app.resources.ViewIds;
import app.abtest.ABTestAdapter;
import app.abtest.TestCellOverrideFunction;
import app.abtest.debug.SensorToolbarActivity;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ABTestCellDebugManagerActivity extends SensorToolbarActivity {
	public final Lazy cellIds$delegate;
	public final Lazy testId$delegate;
	public final Lazy recyclerView$delegate;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(LayoutResources.ab_test_debug_manager);
		((RecyclerView) this.recyclerView$delegate.getValue()).setAdapter(new ABTestAdapter((String) this.testId$delegate.getValue(), (List) this.cellIds$delegate.getValue(), this, new TestCellOverrideFunction(this)));
	}

	public ABTestCellDebugManagerActivity() {
		super();
		this.cellIds$delegate = kotlin.LazyKt.lazy(new CellIdsProvider());
		this.testId$delegate = kotlin.LazyKt.lazy(new TestIdProvider());
		this.recyclerView$delegate = kotlin.LazyKt.lazy(new RecyclerViewProvider());
	}

	final class CellIdsProvider extends Lambda implements Function0 {
		public final Object invoke() {
			Object cellIds = ABTestCellDebugManagerActivity.this.getIntent().getStringArrayListExtra("testCellIds");
			if (cellIds == null) {
				cellIds = EmptyList.INSTANCE;
			}

			return cellIds;
		}

		CellIdsProvider() {
			super(0);
		}
	}

	final class TestIdProvider extends Lambda implements Function0 {
		public final String invoke() {
			String testId = ABTestCellDebugManagerActivity.this.getIntent().getStringExtra("testId");
			if (testId == null) {
				testId = "";
			}

			return testId;
		}

		TestIdProvider() {
			super(0);
		}
	}

	final class RecyclerViewProvider extends Lambda implements Function0 {
		public final RecyclerView invoke() {
			// Runs only on the first access, so the vertical layout manager is attached exactly
			// once.
			RecyclerView recyclerView = (RecyclerView) ABTestCellDebugManagerActivity.this.findViewById(ViewIds.ab_tests_recycler_view);
			Context context = ABTestCellDebugManagerActivity.this;
			recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
			return recyclerView;
		}

		RecyclerViewProvider() {
			super(0);
		}
	}
}
