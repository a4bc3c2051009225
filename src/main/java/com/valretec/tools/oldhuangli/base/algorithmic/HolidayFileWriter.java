package com.valretec.tools.oldhuangli.base.algorithmic;

import android.text.TextUtils;

import util.IoUtils;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * Rewrites callback.file from the bean's list, one non-blank entry per line, then hands the file to
 * callback.ready.
 */
class HolidayFileWriter implements Runnable {
    final HolidayApiManager.HolidayReqBean bean;
    final HolidayCacheCallback callback;

    HolidayFileWriter(HolidayCacheCallback callback, HolidayApiManager.HolidayReqBean bean) {
        this.callback = callback;
        this.bean = bean;
    }

    @Override
    public void run() {
        FileOutputStream stream = null;
        BufferedWriter writer = null;
        try {
            /**
             * 将节日信息内化成文本存储，
             */
            stream = new FileOutputStream(callback.file);
            writer = new BufferedWriter(new OutputStreamWriter(stream));
            // Blank entries are dropped, but kept entries are written untrimmed. A newline is
            // written after every index except the last one.
            for (int i = 0; i < bean.getHolidays().size(); i++) {
                String holiday = bean.getHolidays().get(i);
                /**
                 * 每次去掉空行
                 */
                if (!TextUtils.isEmpty(holiday.trim())) {
                    writer.write(holiday);
                    if (i != bean.getHolidays().size() - 1) {
                        writer.newLine();
                    }
                    writer.flush();
                }
            }
        } catch (IOException e) {
            // Failures are logged; the partial file is removed and not handed on, so the next load
            // fetches the list again.
            e.printStackTrace();
            callback.file.delete();
            return;
        } finally {
            IoUtils.closeWriter(writer);
            IoUtils.closeStream(stream);
        }
        if (callback.ready != null) callback.ready.onFileReady(callback.file);
    }
}
