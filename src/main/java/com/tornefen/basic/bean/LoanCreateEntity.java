package com.tornefen.basic.bean;

import lombok.Data;

@Data
public class LoanCreateEntity {


    //是否已上传征信报告  1为已上传  0为未上传
    private long isCredit;
    //征信报告上传时间
    private long creditQueries;
    //征信报告图片编号，多张时使用逗号隔开
    private String creditImgs;
    //信息查询情况
    private String informationQuerySituation;
    //逾期情况
    private String overdueSituation;
    //信贷详情
    private String singleDetails;
}
