/*
 * Handles actions on the authentication card image grid. Removing an image shows the upload
 * control while fewer than two paths remain. Selecting an image opens the photo preview at that
 * position with request code 22.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;

import com.dallatec.thinkbridge.privatebridge.adapter.ImageRecyclerAdapter;

class ImagePickerListener implements ImageRecyclerAdapter.ImageActionListener {
    final AuthenticationInfoActivity activity;

    ImagePickerListener(AuthenticationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRemove(int position) {
        activity.cardImagePaths.remove(position);
        // The same position is removed from selectedImages only if that list is non-empty.
        if (activity.selectedImages.size() != 0) {
            activity.selectedImages.remove(position);
        }
        if (activity.cardImagePaths.size() < 2) {
            activity.uploadCard.setVisibility(View.VISIBLE);
        } else {
            activity.uploadCard.setVisibility(View.GONE);
        }
        activity.cardAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPageSelected(int position) {
        activity.photoPreviewIntent.setCurrentItem(position);
        activity.photoPreviewIntent.setPhotoPaths(activity.cardImagePaths);
        activity.startActivityForResult(activity.photoPreviewIntent, 22);
    }
}
