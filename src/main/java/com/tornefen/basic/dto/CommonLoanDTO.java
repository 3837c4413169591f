package com.tornefen.basic.dto;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 初来乍到数据实体
 *
 */
@Setter
@ToString
@EqualsAndHashCode
public class CommonLoanDTO {

	/**公用字段名称**/
	@Getter
	private String unit;
	/**可选项**/
	@Getter
	private String values;
	/**是否需要文本**/
	@Getter
	private int needText;	
	/**占位**/
	@Getter
	private String placeHolder;	
	/**公用问题标题**/
	@Getter
	private String title;	
	/**公用字段**/
	@Getter
	private String property;	
	/**全局必须**/
	@Getter
	private int must;
	/**字段类型 0 输入框, 1 选择, 2年, 3月, 4需要排序的选择**/
	@Getter
	private int type;
	/**键盘类型 0 默认键盘, 1 数字键盘**/
	@Getter
	private int keyboardType;
	/**输出**/
	@Getter
	private String output;
	/**省级陆续ID 当type==1 即当是选择多项时有效**/
	@Getter
	private Long proId;
	/**排序位置 只有在必要的情况下生效 如当有省市联动时需要将省标记为1 市标记为2**/
	@Getter
	private int pos;
	/**城市ID 特需字段**/
	@Getter
	private Long cityId;
	/**特需字段**/
	@Getter
	private Long areaId;
	/**贷款类型ID**/
	@Getter
	private int loanTypeId;
	/**类型列表**/
	@Getter
	private List<LoanTypeDTO> typeList;
}
