/*
 * Lists every key and value in AbTestManager's store as rows of a vertical RecyclerView. onCreate
 * inflates the layout, finds the list and attaches a RemoteConfigAdapter. The adapter's
 * constructor takes the store's map and copies its keys into a list once. Each position maps to
 * one key, and binding wraps that key and its current map value in a StringPair for the row's data
 * binding. getItemViewType returns the row layout id, which onCreateViewHolder inflates directly.
 */
package com.drarivia.sdk.careui.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.abtest.AbTestManager;
import app.abtest.debug.SensorToolbarActivity;
import app.abtest.debug.StringPair;
import app.binding.BaseItemBinding;
import app.resources.LayoutResources;
import app.resources.ViewIds;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.databinding.DataBindingUtil;

public class RemoteConfigDashboardActivity extends SensorToolbarActivity {

    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_remoteconfig_dashboard);
        setTitle("RemoteConfig Dashboard");
        recyclerView = findViewById(ViewIds.recyclerview);

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // A new adapter is built on each onCreate, so the key list matches the store as it was
        // when the screen was created or recreated.
        RemoteConfigAdapter adapter = new RemoteConfigAdapter();
        recyclerView.setAdapter(adapter);
    }

    public static void start(Activity context) {
        Intent starter = new Intent(context, RemoteConfigDashboardActivity.class);
        context.startActivity(starter);
    }

    public class RemoteConfigAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The one-entry map made here is replaced in the constructor by a reference to the store's
         * own map, so shown values are read from it at bind time.
         */
        public HashMap<String, String> values = new HashMap<>(1);
        public ArrayList<String> keys = new ArrayList<>();

        public RemoteConfigAdapter() {
            values = AbTestManager.getInstance().store.values;
            // HashMap iteration order is unspecified, so row order is too. keys is a snapshot,
            // and getItemCount reads its size. Keys added to the map later are not listed, and
            // a removed key shows no value.
            for (String key : values.keySet()) {
                keys.add(key);
            }
        }

        /**
         * Keeps the row's binding so onBindViewHolder can set data without looking up views.
         */
        public class ConfigViewHolder extends RecyclerView.ViewHolder {
            public BaseItemBinding binding;

            public ConfigViewHolder(BaseItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            // viewType carries the layout resource id from getItemViewType. attachToRoot is false
            // because RecyclerView adds the row view itself.
            View root = inflater.inflate(viewType, viewGroup, false);
            // bind the inflated item layout with the default binding component
            BaseItemBinding binding = (BaseItemBinding) DataBindingUtil.bind(root);
            return new ConfigViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BaseItemBinding binding = ((ConfigViewHolder) holder).binding;
            binding.setData(new StringPair(keys.get(position), values.get(keys.get(position))));
            // Applies the new StringPair at once rather than on the next frame, so a recycled row
            // does not briefly show the previous key.
            binding.executePendingBindings();
        }

        @Override
        public int getItemViewType(int position) {
            // Every position gets the same id, so there is a single view type and any holder can
            // be reused for any row.
            return LayoutResources.remote_config;
        }

        @Override
        public int getItemCount() {
            return keys.size();
        }
    }
}
