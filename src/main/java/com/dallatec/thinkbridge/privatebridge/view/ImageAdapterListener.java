package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;

import com.dallatec.thinkbridge.privatebridge.adapter.ImageRecyclerAdapter;

class ImageAdapterListener implements ImageRecyclerAdapter.ImageActionListener {

    final CreatePrakOrEnterpriseActivity activity;

    ImageAdapterListener(CreatePrakOrEnterpriseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRemove(int position) {
        // Checked before the removal below, so the count still includes the removed image. With 1
        // to 5 paths the add button shows; with 0 or more than 5 it hides.
        if (activity.imagePaths.size() != 0 && activity.imagePaths.size() <= 5) {
            activity.uploadPrakOrEnterpriseImg.setVisibility(View.VISIBLE);
        } else {
            activity.uploadPrakOrEnterpriseImg.setVisibility(View.GONE);
        }
        activity.imagePaths.remove(position);
        activity.imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPageSelected(int position) {
        // Opens the selector at the tapped image with the current paths selected.
        activity.photoPreviewIntent.setCurrentItem(position);
        activity.photoPreviewIntent.setPhotoPaths(activity.imagePaths);
        // 22 is the request code the selection result returns with.
        activity.startActivityForResult(activity.photoPreviewIntent, 22);
    }
}
