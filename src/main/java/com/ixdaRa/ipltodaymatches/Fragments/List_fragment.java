package com.ixdaRa.ipltodaymatches.Fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

/** A fragment showing one list: load() starts loading the rows and gives the adapter that shows them. */
public abstract class List_fragment extends Fragment {
    BaseAdapter adapter;

    protected abstract BaseAdapter load();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = load();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getActivity());
        list.setAdapter(adapter);
        return list;
    }
}
