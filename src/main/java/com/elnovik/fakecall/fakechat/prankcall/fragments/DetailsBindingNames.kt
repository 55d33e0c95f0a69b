package com.elnovik.fakecall.fakechat.prankcall.fragments

import app.binding.DetailsBinding

// MainFragment and its listeners read fragment_main's views by their layout ids; DetailsBinding names them by position.
val DetailsBinding.adSlotSeven get() = headerBar
val DetailsBinding.tvExtraLinkThree get() = nameText
val DetailsBinding.tvExtraLinkOne get() = emailText
val DetailsBinding.tvExtraLinkTwo get() = phoneText
val DetailsBinding.tvExtraLinkFour get() = addressText
val DetailsBinding.tvExtraLinkFive get() = websiteText
val DetailsBinding.layoutMenuOne get() = nameLayout
val DetailsBinding.layoutMenuTwo get() = emailLayout
val DetailsBinding.layoutMenuThree get() = phoneLayout
val DetailsBinding.tvPrivacyThree get() = ageText
val DetailsBinding.tvPrivacyOne get() = genderText
val DetailsBinding.tvPrivacyTwo get() = countryText
val DetailsBinding.tvPrivacyFour get() = cityText
val DetailsBinding.tvPrivacyFive get() = zipText
val DetailsBinding.layoutMenuFour get() = avatarLayout
val DetailsBinding.ivMenuIcon get() = avatarImage
val DetailsBinding.tvTermsThree get() = bioText
val DetailsBinding.tvTermsOne get() = tagText
val DetailsBinding.tvTermsTwo get() = dateText
val DetailsBinding.tvTermsFour get() = statusText
val DetailsBinding.tvTermsFive get() = scoreText
val DetailsBinding.callNotificationLayout get() = mediaItem
val DetailsBinding.adSlotFour get() = sectionOne
val DetailsBinding.adSlotFive get() = sectionTwo
val DetailsBinding.adSlotThree get() = sectionThree
val DetailsBinding.premiumCardThree get() = rowOne
val DetailsBinding.premiumCardOne get() = rowTwo
val DetailsBinding.premiumCardTwo get() = rowThree
val DetailsBinding.premiumCardFour get() = rowFour
val DetailsBinding.premiumCardFive get() = rowFive
val DetailsBinding.tvContinueThree get() = labelOne
val DetailsBinding.tvContinueOne get() = labelTwo
val DetailsBinding.tvContinueTwo get() = labelThree
val DetailsBinding.tvContinueFour get() = labelFour
val DetailsBinding.tvContinueFive get() = labelFive
val DetailsBinding.btnContinueThree get() = cardOne
val DetailsBinding.btnContinueOne get() = cardTwo
val DetailsBinding.btnContinueTwo get() = cardThree
val DetailsBinding.btnContinueFour get() = cardFour
val DetailsBinding.btnContinueFive get() = cardFive
val DetailsBinding.adSlotSix get() = panelOne
val DetailsBinding.adSlotTwo get() = panelTwo
val DetailsBinding.adSlotOne get() = panelThree
val DetailsBinding.tvDescriptionThree get() = valueOne
val DetailsBinding.tvDescriptionOne get() = valueTwo
val DetailsBinding.tvDescriptionTwo get() = valueThree
val DetailsBinding.tvDescriptionFour get() = valueFour
val DetailsBinding.tvDescriptionFive get() = valueFive
