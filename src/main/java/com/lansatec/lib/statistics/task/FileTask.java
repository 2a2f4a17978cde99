/*
 * Moves pending statistics rows from the content provider into text files, zips them and hands
 * each zip to the upload service, all on a new background thread per start call. Rows with tb_del
 * = 0 are read in pages of 30, and each page is written as one bracketed, comma-joined file named
 * by a millisecond stamp. A page's rows are flagged tb_del = 1 only after its write succeeds, and
 * then all flagged rows are deleted. Afterwards every .txt in the statistics directory becomes a
 * .zip, and every .zip found there is sent.
 */
package com.lansatec.lib.statistics.task;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.lansatec.lib.basekit.utils.L;
import com.lansatec.lib.basekit.utils.ZipUtils;
import com.lansatec.lib.statistics.api.StatisticsApiServiceRepository;
import com.lansatec.lib.statistics.db.StatisticsDB;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileTask {
    /**
     * Returns at once; disk, provider and network work all run on the started thread, so nothing
     * is finished when this call returns.
     */
    public static void start(final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    String fileRoot = context.getFilesDir().getAbsolutePath() + File.separator + "statistics";
                    //检查文件夹
                    File file = new File(fileRoot);
                    if (!file.exists()) {
                        file.mkdirs();
                    }

                    ContentResolver contentResolver = context.getContentResolver();
                    // Only unflagged rows are read, so the rows of a page whose file write failed
                    // keep tb_del = 0 and are read again on the next start.
                    Cursor cursor = contentResolver.query(StatisticsDB.Item.CONTENT_URI, null, "tb_del = 0", null, null);
                    if (null != cursor) {
                        int count = cursor.getCount();
                        if (count > 0) {
                            int PAGE_SIZE = 30;
                            int totalPage;
                            // Ceiling division: 65 rows give 65 / 30 + 1 = 3 pages of 30, 30 and 5
                            // rows, while 60 rows give exactly 2.
                            if (count % PAGE_SIZE == 0) {
                                totalPage = count / PAGE_SIZE;
                            } else {
                                totalPage = count / PAGE_SIZE + 1;
                            }
                            for (int i = 0; i < totalPage; i++) {
                                StringBuilder content = new StringBuilder();
                                StringBuilder inIds = new StringBuilder();
                                inIds.append("(");
                                content.append("[");
                                for (int j = 0; j < PAGE_SIZE; j++) {
                                    // The cursor is shared across pages, so each page continues
                                    // where the previous one stopped; the break ends the short
                                    // last page.
                                    if (!cursor.moveToNext()) {
                                        break;
                                    }
                                    if (j != 0) {
                                        inIds.append(",");
                                    }
                                    inIds.append(cursor.getLong(cursor.getColumnIndex("_id")));
                                    content.append(cursor.getString(cursor.getColumnIndex("content")));
                                    // A comma follows an entry unless it is the cursor's last row
                                    // or the 30th slot of the page, so each file holds a list like
                                    // [a,b,c] with no trailing comma.
                                    if (!cursor.isLast() && j < PAGE_SIZE - 1) {
                                        content.append(",");
                                    }
                                }
                                content.append("]");
                                inIds.append(")");

                                long stamp = System.currentTimeMillis();
                                // Bumps the stamp until no file of that name exists, so two pages
                                // written in the same millisecond get distinct names.
                                while (new File(fileRoot + File.separator + stamp + ".txt").exists()) {
                                    stamp++;
                                }
                                String filePath = fileRoot + File.separator + stamp;
                                File txtFile = new File(filePath + ".txt");
                                boolean b = writeFileData(txtFile, content.toString());
                                if (b) {
                                    ContentValues cv = new ContentValues();
                                    cv.put(StatisticsDB.Item.COLUMN_NAME_TB_DEL, "1");
                                    // Flags exactly the ids written to this page's file, given as
                                    // (id1,id2,...).
                                    contentResolver.update(StatisticsDB.Item.CONTENT_URI, cv, "_id in " + inIds.toString(), null);
                                } else {
                                    Log.e("lib-statistics", "writeFileData " + txtFile.getAbsolutePath() + "Failed");
                                }
                            }
                        }
                        cursor.close();

                        // Runs even when no rows were read, removing every row flagged tb_del = 1
                        // so written rows are not read again.
                        contentResolver.delete(StatisticsDB.Item.CONTENT_URI, "tb_del = 1", null);
                    }

                    /**
                     * zip固定目录下的文件
                     */
                    zipTheTxtFile(fileRoot);
                    uploadTheZips(fileRoot);
                }
            }
        }).start();
    }


    /**
     * 将内容写入指定文件中
     */
    private static boolean writeFileData(File file, String content) {
        // Any exception returns false, which leaves the page's rows unflagged; content is encoded
        // with the platform default charset.
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(content.getBytes());
            fileOutputStream.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 不保留源文件  将所有的txt文件打包
     */
    private static void zipTheTxtFile(String rootPath) {
        File rootFile = new File(rootPath);
        //只找到所有后缀名的txt文件
        File[] listFiles = rootFile.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.getName().endsWith(".txt");
            }
        });
        // listFiles returns null when the directory cannot be read, and then nothing is zipped.
        if (null == listFiles) {
            return;
        }

        for (File listFile : listFiles) {
            try {
                ZipUtils.zip(listFile.getAbsolutePath(),
                        listFile.getAbsolutePath().replace(".txt",".zip"));
                // The text file is deleted only after zipping returns without an IOException; on
                // failure it stays and is zipped on a later run.
                listFile.delete();
            } catch (IOException e) {
                e.printStackTrace();
                L.e("lib-statistics","zip file " + listFile.getAbsolutePath() + "Failed");
            }

        }

    }


    private static void uploadTheZips(String rootPath) {
        File rootFile = new File(rootPath);
        //只找到所有后缀名的zip文件
        File[] listFiles = rootFile.listFiles(pathname -> pathname.getName().endsWith(".zip"));
        if (null == listFiles) {
            return;
        }
        for (File listFile : listFiles) {
            // Every .zip in the directory is passed on each run, and this method deletes none of
            // them.
            StatisticsApiServiceRepository.INSTANCE.uploadLogFile(listFile);
            try {
                // Waits 3 seconds between uploads; an interrupt only cuts the current wait short
                // and the loop goes on.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
