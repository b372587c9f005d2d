/*
 * Renames one entry of a WorksFileListBatchActivity's media list to a name the user typed. It
 * copies the file to the new path, deletes and rescans the old one, and shows a success toast.
 * Only then does it update the entry and redraw its row.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.view.Gravity
import android.widget.Toast

import com.solvalin.videoextract.ui.WorksFileListBatchActivity

   class RenameCallback(val activity: WorksFileListBatchActivity, val position: Int) : NameInputCallback {
       override fun onNameEntered(newName: String?) {
           val storageDir = StorageConstants.textDir
           // The new path keeps the old extension under StorageConstants.textDir, e.g. the name
           // "clip" and a url ending in ".mp4" give textDir/clip.mp4.
           val newPath = "$storageDir/$newName.${FileHelper.getExtension(activity.mediaList[position].url!!)}"
           // If the new path is already taken, nothing changes and no message is shown.
           if (FileHelper.isTaken(activity, newPath)) return

           FileHelper.copyFile(activity.mediaList[position].url, newPath)
           // The old file is deleted only after the copy step.
           FileHelper.deleteFile(activity.mediaList[position].url!!)
           FileHelper.scanFile(activity.applicationContext, activity.mediaList[position].url!!)
           if (ToastHelper.toast == null) {
               ToastHelper.toast = Toast.makeText(activity, "重命名成功！", Toast.LENGTH_SHORT)
           } else {
               ToastHelper.toast?.setText("重命名成功！")
           }
           ToastHelper.toast!!.apply {
               setGravity(Gravity.CENTER, 0, 0)
               show()
           }

           // The entry is updated after the file work, so url holds newPath and displayName gets
           // the same extension.
           activity.mediaList[position].url = newPath
           activity.mediaList[position].displayName = "$newName.${FileHelper.getExtension(activity.mediaList[position].url!!)}"
           activity.adapter!!.notifyItemChanged(position)
           FileRenameTask(activity, newPath, RefreshListCallback())
       }
   }
