/*
 * Job list reply, where rsm is a plain list, not a page, of id and name pairs.
 */
package com.kevin.tailekang.entity;

import java.util.List;

/**
 * 职业列表
 */
public class JobEntity extends BaseEntity<List<JobEntity.JobDataEntity>> {

    public static class JobDataEntity {

        /**
         * Same type as UserInfoDataEntity.job_id.
         */
        private long id;

        private String job_name;

        public long getId() {
            return id;
        }

        public String getJob_name() {
            return job_name;
        }
    }
}
