package com.belvilor.mss.ability.storage.constant;

/**
 * 上传对象存储常量定义
 *
 */
public interface ObjectStorageConst {

    /**
     * 上传状态定义
     */
    interface UploadStatus {

        /**
         * 初始状态
         */
        int INIT = 0;

        /**
         * 上传完成
         */
        int UPLOAD_DONE = 1;

        /**
         * 上传失败
         */
        int UPLOAD_ERROR = 2;
    }

    /**
     * 对象存储位置
     */
    interface Location {

        /**
         * 本地存储
         */
        int ALLMEDIA = 1;

        /**
         * obs存储
         */
        int HUAWEI_OBS = 2;
    }
}
