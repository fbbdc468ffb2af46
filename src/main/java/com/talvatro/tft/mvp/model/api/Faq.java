package com.talvatro.tft.mvp.model.api;

/**
 * 常见问题、FAQ
 */
public interface Faq {

	/**
	 * 列车补票
	 **/
	String URL_HOW_TO_SUPPLEMENT
			= "https://api.transit.example/apkp_new/viewModel/faqPage?faqId="+Id.HOW_TO_SUPPLEMENT;

	/**
	 * 各个页面对应的key
	 */
	interface Id {

		//列车补票
		String HOW_TO_SUPPLEMENT = "frequentlyaskedquestionstrip2fill";

	}

}
